/* Stand-in for the Baidu Location SDK's address of a fix (a stand-in written from the app's
 * calls): city, district, street and street number, each null when unknown. */
package com.baidu.location;

public final class Address {

    public final String city;
    public final String district;
    public final String street;
    public final String streetNumber;

    private Address(Builder builder) {
        city = builder.mCity;
        district = builder.mDistrict;
        street = builder.mStreet;
        streetNumber = builder.mStreetNumber;
    }

    public static class Builder {

        private String mCity;
        private String mDistrict;
        private String mStreet;
        private String mStreetNumber;

        public Builder city(String city) {
            mCity = city;
            return this;
        }

        public Builder district(String district) {
            mDistrict = district;
            return this;
        }

        public Builder street(String street) {
            mStreet = street;
            return this;
        }

        public Builder streetNumber(String streetNumber) {
            mStreetNumber = streetNumber;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
