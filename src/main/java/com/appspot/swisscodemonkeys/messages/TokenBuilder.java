package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.y;

/**
 * The builder for Token. Its setters write into the instance it holds.
 */
public final class TokenBuilder extends y<Token, TokenBuilder> implements TokenOrBuilder {
	private TokenBuilder() {
		super(Token.DEFAULT_INSTANCE);
	}

	TokenBuilder(byte b) {
		this();
	}

	/**
	 * This throws NullPointerException on null. It sets bit 1, so the token is written out
	 * whatever its value.
	 */
	public final TokenBuilder setToken(String value) {
		e();
		if (value == null) {
			throw new NullPointerException();
		}
		((Token) a).bitField0 |= 1;
		((Token) a).token = value;
		return this;
	}

	/**
	 * This works like setToken, for field 2 and bit 2.
	 */
	public final TokenBuilder setTokenSecret(String value) {
		e();
		if (value == null) {
			throw new NullPointerException();
		}
		((Token) a).bitField0 |= 2;
		((Token) a).tokenSecret = value;
		return this;
	}
}
