/*
 * Gift card record of a type, a code string and an integer value, with getters only, that Android
 * components can pass to each other as a Parcelable. writeToParcel writes the type ordinal, then
 * the code, then the value, and CREATOR rebuilds a card through the Parcel constructor.
 */
package com.renlanex.xcodes.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCard implements Parcelable {
    public enum GiftCardType {
        MULTIPACK,
        GIFT_CARD_XL,
        GIFT_CARD_GP
    }

    private GiftCardType type;
    private String code;
    private int value;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one side alone
     * shifts every later read.
     */
    protected GiftCard(Parcel in) {
        type = GiftCardType.values()[in.readInt()];
        code = in.readString();
        value = in.readInt();
    }

    public GiftCard(GiftCardType type, String code, int value) {
        this.type = type;
        this.code = code;
        this.value = value;
    }

    public GiftCardType getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as ordinal 0 and so comes back as MULTIPACK. Reordering the enum
        // constants changes which type an ordinal maps to.
        dest.writeInt(type == null ? 0 : type.ordinal());
        dest.writeString(code);
        dest.writeInt(value);
    }

    public static final Parcelable.Creator<GiftCard> CREATOR = new Parcelable.Creator<GiftCard>() {
        @Override
        public GiftCard createFromParcel(Parcel in) {
            return new GiftCard(in);
        }

        @Override
        public GiftCard[] newArray(int size) {
            return new GiftCard[size];
        }
    };
}
