/*
 * Holds one shared MarkerKey, created when this class initializes.
 */
package com.mivorio.dev366762.app343114;

final class MarkerKeyHolder {
    public static final MarkerKey marker = new MarkerKey((byte) 0);
}
