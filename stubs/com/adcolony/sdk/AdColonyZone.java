// Stand-in for AdColony's zone, passed when a request is not filled.
package com.adcolony.sdk;

public class AdColonyZone {
}
