// Stand-in for NativeX's placements, the one the app uses.
package com.nativex.monetization.enums;

public enum NativeXAdPlacement {
    Store_Open
}
