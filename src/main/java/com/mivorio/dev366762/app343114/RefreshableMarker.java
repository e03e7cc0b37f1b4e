/*
 * Empty interface with no members; types take it on only by declaring it.
 */
package com.mivorio.dev366762.app343114;

public interface RefreshableMarker {

}
