// SKELETON: to be written
package com.a.a.a;

public enum c {
   ATTRIBUTE
}
