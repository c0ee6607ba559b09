package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.y;

/**
 * The builder for Envelope. It starts from the shared default instance.
 */
public final class EnvelopeBuilder extends y<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
	private EnvelopeBuilder() {
		super(Envelope.DEFAULT_INSTANCE);
	}

	/**
	 * The no-argument constructor is private, so this one lets Envelope create builders within the
	 * package.
	 */
	EnvelopeBuilder(byte b) {
		this();
	}
}
