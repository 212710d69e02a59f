// Stand-in for AdColony's reward listener interface.
package com.adcolony.sdk;

public interface t {
    void a(s reward);
}
