// Stand-in for NativeX's ad events, those this stand-in reports.
package com.nativex.monetization.enums;

public enum AdEvent {
    FETCHED, ALREADY_FETCHED, DISPLAYED, DISMISSED
}
