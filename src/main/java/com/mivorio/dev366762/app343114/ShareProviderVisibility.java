/*
 * Answers onChooseActivity with the result of the provider's visibility callback, and gives false
 * when no callback is set. The callback is read on each call, so replacing it later takes effect.
 */
package com.mivorio.dev366762.app343114;

final class ShareProviderVisibility implements ChooseActivityListener {
   final ShareActionProvider provider;

   private ShareProviderVisibility(ShareActionProvider provider) {
      this.provider = provider;
   }

   ShareProviderVisibility(ShareActionProvider provider, byte marker) {
      this(provider);
   }

   @Override
   public final boolean onChooseActivity() {
      return this.provider.visibilityCallback != null && this.provider.visibilityCallback.isVisible();
   }
}
