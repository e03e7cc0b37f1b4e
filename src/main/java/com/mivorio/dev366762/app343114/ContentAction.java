/*
 * Enum of three content handling modes, with no fields or methods.
 */
package com.mivorio.dev366762.app343114;

public enum ContentAction {
    SHOW_RSS_CONTENT,
    OPEN_LINK_IN_APP,
    OPEN_LINK_IN_BROWSER
}
