// SKELETON: to be written
package com.a.a.a;

public abstract class a {
   public a(c type, String path, String... attributeNames) {
   }

   public void a(int attrIndex, String value, Object userObject) {
   }
}
