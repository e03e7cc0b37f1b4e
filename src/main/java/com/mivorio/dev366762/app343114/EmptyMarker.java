/*
 * Declares no methods; implementing it only marks a type.
 */
package com.mivorio.dev366762.app343114;

public interface EmptyMarker {

}
