// Stand-in for the Chartboost SDK (not the real one): called members only; a cache answers "no ad found", nothing is shown.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError {
        NO_AD_FOUND
    }
}
