/*
 * Builder for Envelope seeded from Envelope.DEFAULT_INSTANCE. It declares only constructors,
 * relying on GeneratedMessageLite.Builder otherwise.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
	private EnvelopeBuilder() {
		super(Envelope.DEFAULT_INSTANCE);
	}

	EnvelopeBuilder(byte b) {
		this();
	}
}
