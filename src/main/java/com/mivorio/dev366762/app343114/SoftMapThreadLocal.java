/*
 * Gives each thread its own empty HashMap, wrapped in a SoftReference, on its first get.
 */
package com.mivorio.dev366762.app343114;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {

        return new SoftReference(new HashMap());
    }

}
