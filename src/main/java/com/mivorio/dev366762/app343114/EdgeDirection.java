/*
 * Names a horizontal edge, left or right, or none.
 */
package com.mivorio.dev366762.app343114;

enum EdgeDirection {
    NONE, LEFT, RIGHT
}
