/*
 * Error raised when a permission is refused, offering the usual four Throwable constructors.
 * Because it extends Error, catch (Exception) blocks do not catch it.
 */
package com.oblalio.free.service;

public class RefusedPermissionError extends Error {
   public RefusedPermissionError() {
   }

   public RefusedPermissionError(String message) {
      super(message);
   }

   public RefusedPermissionError(String message, Throwable cause) {
      super(message, cause);
   }

   public RefusedPermissionError(Throwable cause) {
      super(cause);
   }
}
