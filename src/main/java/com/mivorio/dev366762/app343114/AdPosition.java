package com.mivorio.dev366762.app343114;

/**
 * Where a banner sits: UP and DOWN slide it out after a while, NONE leaves it in place.
 */
public enum AdPosition {
    UP,
    DOWN,
    NONE
}
