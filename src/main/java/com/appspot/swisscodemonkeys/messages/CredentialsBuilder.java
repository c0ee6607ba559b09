/*
 * Builds Credentials by copying before each write and setting a field's presence bit together with
 * its value. Null values are rejected with NullPointerException.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class CredentialsBuilder extends GeneratedMessageLite.Builder<Credentials, CredentialsBuilder> implements CredentialsOrBuilder {
	private CredentialsBuilder() {
		super(Credentials.DEFAULT_INSTANCE);
	}

	/**
	 * The byte is ignored; this package-visible constructor is how Credentials.dynamicMethod
	 * reaches the private one.
	 */
	CredentialsBuilder(byte b) {
		this();
	}

	public final CredentialsBuilder setEmail(String value) {
		copyOnWrite();
		if (value == null) {
			throw new NullPointerException();
		}
		((Credentials) instance).bitField0 |= 1;
		((Credentials) instance).email = value;
		return this;
	}

	public final CredentialsBuilder setPassword(String value) {
		copyOnWrite();
		if (value == null) {
			throw new NullPointerException();
		}
		((Credentials) instance).bitField0 |= 2;
		((Credentials) instance).password = value;
		return this;
	}
}
