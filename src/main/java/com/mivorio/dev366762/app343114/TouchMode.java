/*
 * Five named touch modes; no behavior is attached here.
 */
package com.mivorio.dev366762.app343114;

public enum TouchMode {
    Center,
    Move,
    Zoom,
    Layout,
    Reset,
}
