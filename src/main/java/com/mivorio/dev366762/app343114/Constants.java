/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.mivorio.dev366762.app343114;

public final class Constants {

}
