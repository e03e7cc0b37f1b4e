/*
 * Holds one shared ConstantKey, created when this class initializes.
 */
package com.mivorio.dev366762.app343114;

final class ConstantKeyHolder {
    public static final ConstantKey key = new ConstantKey((byte) 0);
}
