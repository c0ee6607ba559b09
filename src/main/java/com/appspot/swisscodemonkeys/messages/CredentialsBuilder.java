package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.y;

/**
 * The builder for Credentials. Its setters write straight into the instance it holds.
 */
public final class CredentialsBuilder extends y<Credentials, CredentialsBuilder> implements CredentialsOrBuilder {
	private CredentialsBuilder() {
		super(Credentials.DEFAULT_INSTANCE);
	}

	CredentialsBuilder(byte b) {
		this();
	}

	/**
	 * This throws NullPointerException on null. It sets bit 1, so the email is written out
	 * whatever its value.
	 */
	public final CredentialsBuilder setEmail(String value) {
		e();
		if (value == null) {
			throw new NullPointerException();
		}
		((Credentials) a).bitField0 |= 1;
		((Credentials) a).email = value;
		return this;
	}

	/**
	 * This works like setEmail, for field 2 and bit 2.
	 */
	public final CredentialsBuilder setPassword(String value) {
		e();
		if (value == null) {
			throw new NullPointerException();
		}
		((Credentials) a).bitField0 |= 2;
		((Credentials) a).password = value;
		return this;
	}
}
