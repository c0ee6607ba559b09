/*
 * Edits a copy of a Token, setting a field's value together with its presence bit and refusing
 * null with NullPointerException.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class TokenBuilder extends GeneratedMessageLite.Builder<Token, TokenBuilder> implements TokenOrBuilder {
	private TokenBuilder() {
		super(Token.DEFAULT_INSTANCE);
	}

	/**
	 * The byte is unused; this constructor gives Token.dynamicMethod package access to the private
	 * one.
	 */
	TokenBuilder(byte b) {
		this();
	}

	public final TokenBuilder setToken(String value) {
		copyOnWrite();
		if (value == null) {
			throw new NullPointerException();
		}
		((Token) instance).bitField0 |= 1;
		((Token) instance).token = value;
		return this;
	}

	public final TokenBuilder setTokenSecret(String value) {
		copyOnWrite();
		if (value == null) {
			throw new NullPointerException();
		}
		((Token) instance).bitField0 |= 2;
		((Token) instance).tokenSecret = value;
		return this;
	}
}
