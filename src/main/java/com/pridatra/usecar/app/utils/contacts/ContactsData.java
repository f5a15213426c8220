/*
 * Carries one contact's name and phone between Android components as a Parcelable; values are
 * filled in through the setters after the no-argument constructor, and CREATOR rebuilds an
 * instance by reading the parcel back field by field.
 */
package com.pridatra.usecar.app.utils.contacts;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactsData implements Parcelable {

    String name;
    String phone;
    public ContactsData(){

    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }


    @Override
    public String toString() {
        return "ContactsData{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, name first and then
        // phone; a null field is written and read back as null.
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    protected ContactsData(Parcel in) {

        this.name = in.readString();
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<ContactsData> CREATOR = new Parcelable.Creator<ContactsData>() {
        @Override
        public ContactsData createFromParcel(Parcel source) {
            return new ContactsData(source);
        }

        @Override
        public ContactsData[] newArray(int size) {
            return new ContactsData[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
