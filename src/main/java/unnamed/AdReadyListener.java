/*
 * Receives the native ad holder whose ad has just finished loading.
 */
package unnamed;

interface AdReadyListener { void onReady(NativeAdHolder holder); }
