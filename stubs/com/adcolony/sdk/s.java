// Stand-in for AdColony's reward: amount, name and success.
package com.adcolony.sdk;

public class s {
    private final int amount;
    private final String name;
    private final boolean success;

    s(int amount, String name, boolean success) {
        this.amount = amount;
        this.name = name;
        this.success = success;
    }

    public int a() {
        return amount;
    }

    public String b() {
        return name;
    }

    public boolean c() {
        return success;
    }
}
