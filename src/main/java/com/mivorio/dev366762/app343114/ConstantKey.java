/*
 * Stateless type whose byte constructor only delegates to the private one.
 */
package com.mivorio.dev366762.app343114;

public final class ConstantKey {
    private ConstantKey() {
    }

    ConstantKey(byte b) {
        this();
    }
}
