/*
 * Single-method callback interface; each implementer defines what refresh does.
 */
package com.mivorio.dev366762.app343114;

public interface Refreshable {
    void refresh();
}
