/*
 * Carries an optional nested Credentials message as field 1 and an enabled flag as field 2, with
 * bitField0 bits 1 and 2 marking which were set. Bytes enter through parseFrom, which starts from
 * the immutable DEFAULT_INSTANCE, and MERGE_FROM_STREAM hands each nested record to
 * Credentials.getParser(). getSerializedSize and writeTo test the same bits and read the nested
 * message through getCredentials, which never returns null.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Envelope extends GeneratedMessageLite<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
	static final Envelope DEFAULT_INSTANCE = new Envelope();

	static {
		DEFAULT_INSTANCE.makeImmutable();
	}

	/**
	 * Null until parsed or merged; getCredentials substitutes the default Credentials instance
	 * while it is null.
	 */
	private Credentials credentials;
	public boolean enabled;
	private int bitField0;

	private Envelope() {
	}

	public static Envelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	private Credentials getCredentials() {
		return credentials == null ? Credentials.getDefaultInstance() : credentials;
	}

	private boolean hasEnabled() {
		return (bitField0 & 2) == 2;
	}

	public static EnvelopeBuilder newBuilder() {
		return (EnvelopeBuilder) DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	public final int getSerializedSize() {
		int n = this.memoizedSerializedSize;
		if (n != -1) return n;
		int size = 0;
		if ((bitField0 & 1) == 1) {
			// Example: credentials holding only the email "a" encode to 3 bytes (tag, length, one
			// character), so this adds 5 (tag, length 3, body). Setting enabled to true adds 2
			// more through computeBoolSize, 7 bytes in all.
			size += CodedOutputStream.computeMessageSize(1, getCredentials());
		}
		if ((bitField0 & 2) == 2) {
			size += CodedOutputStream.computeBoolSize(2, enabled);
		}
		n = size + unknownFields.getSerializedSize();
		return this.memoizedSerializedSize = n;
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Envelope();
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				return null;
			}
			case NEW_BUILDER: {
				return new EnvelopeBuilder((byte) 0);
			}
			case VISIT: {
				Visitor visitor = (Visitor) arg0;
				Envelope other = (Envelope) arg1;
				// Presence of credentials is judged by null here rather than by bit 1, unlike
				// enabled below.
				credentials = visitor.visitMessage(credentials, other.credentials);
				enabled = visitor.visitBoolean(hasEnabled(), enabled, other.hasEnabled(), other.enabled);
				if (visitor == MergeFromVisitor.INSTANCE) {
					bitField0 |= other.bitField0;
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						int tag = input.readTag();
						switch (tag) {
							case 0: {
								done = true;
								break;
							}
							default: {
								if (!parseUnknownField(tag, input)) {
									done = true;
								}
								break;
							}
							case 10: {
								// A repeated field-1 record is merged into the earlier one instead
								// of replacing it. If one record carries the email and a later one
								// the password, the result holds both, assembled by buildPartial.
								CredentialsBuilder subBuilder = null;
								if ((bitField0 & 1) == 1) {
									subBuilder = (CredentialsBuilder) credentials.toBuilder();
								}
								credentials = (Credentials) input.readMessage(Credentials.getParser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(credentials);
									credentials = (Credentials) subBuilder.buildPartial();
								}
								bitField0 |= 1;
								break;
							}
							// Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint. A later
							// occurrence overwrites an earlier one.
							case 16: {
								bitField0 |= 2;
								enabled = input.readBool();
								break;
							}
						}
					} catch (InvalidProtocolBufferException e) {
						// The checked parse error is wrapped because dynamicMethod declares none;
						// it still carries the partly read message.
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					} catch (IOException e) {
						InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
						ex.setUnfinishedMessage(this);
						throw new RuntimeException(ex);
					} finally {
					}
				}
				return DEFAULT_INSTANCE;
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				if (PARSER == null) {
					// Double-checked locking on a volatile field creates one parser, and other
					// threads see it fully constructed.
					synchronized (Envelope.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<Envelope>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

	private static volatile Parser PARSER;

	@Override
	public final void writeTo(CodedOutputStream stream) throws IOException {
		// Fields are written in the same order and under the same bits that getSerializedSize
		// counts.
		if ((bitField0 & 1) == 1) {
			stream.writeMessage(1, getCredentials());
		}
		if ((bitField0 & 2) == 2) {
			stream.writeBool(2, enabled);
		}
		unknownFields.writeTo(stream);
	}
}
