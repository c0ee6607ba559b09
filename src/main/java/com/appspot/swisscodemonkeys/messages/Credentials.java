/*
 * Holds an email and a password as a protobuf-lite message with string fields 1 and 2, and
 * bitField0 records which of them were explicitly set. Callers get instances from
 * CredentialsBuilder, which starts from the immutable DEFAULT_INSTANCE, or from the lazily created
 * parser, whose reads run MERGE_FROM_STREAM until the input ends. getSerializedSize and writeTo
 * test the same presence bits, so the computed size matches the bytes written. Envelope nests this
 * message as its field 1.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Credentials extends GeneratedMessageLite<Credentials, CredentialsBuilder> implements CredentialsOrBuilder {
	static final Credentials DEFAULT_INSTANCE = new Credentials();
	static {
		DEFAULT_INSTANCE.makeImmutable();
	}

	/**
	 * Bit 1 marks email as set and bit 2 marks password. Only set fields are sized and written, so
	 * an email set to "" still costs 2 bytes: its tag 10 and a length of 0.
	 */
	int bitField0;
	String email = "";
	String password = "";

	private Credentials() {
	}

	public static Credentials getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private boolean hasEmail() {
		return (bitField0 & 1) == 1;
	}

	private boolean hasPassword() {
		return (bitField0 & 2) == 2;
	}

	public static Parser getParser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static CredentialsBuilder newBuilder() {
		return (CredentialsBuilder) DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	public final int getSerializedSize() {
		// -1 means the size is not yet computed. After the first call the cached size is returned
		// unchanged, even if a field is altered later.
		int n = this.memoizedSerializedSize;
		if (n != -1) return n;
		int size = 0;
		if ((bitField0 & 1) == 1) {
			size += CodedOutputStream.computeStringSize(1, email);
		}
		if ((bitField0 & 2) == 2) {
			size += CodedOutputStream.computeStringSize(2, password);
		}
		n = size + unknownFields.getSerializedSize();
		return this.memoizedSerializedSize = n;
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Credentials();
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				return null;
			}
			case NEW_BUILDER: {
				return new CredentialsBuilder((byte) 0);
			}
			case VISIT: {
				Visitor visitor = (Visitor) arg0;
				Credentials other = (Credentials) arg1;
				email = visitor.visitString(hasEmail(), email, other.hasEmail(), other.email);
				password = visitor.visitString(hasPassword(), password, other.hasPassword(), other.password);
				// Only a merge combines presence bits: this instance with 1 (email only) merged
				// with one holding 2 (password only) ends with 3.
				if (visitor == MergeFromVisitor.INSTANCE) {
					this.bitField0 |= other.bitField0;
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) arg0;
				boolean done = false;
				while (!done) {
					try {
						int tag = input.readTag();
						switch (tag) {
							case 0: {
								done = true;
								break;
							}
							// Java matches case labels regardless of their order, so this branch
							// runs only for tags other than 0, 10 and 18. A false result from
							// parseUnknownField ends the loop.
							default: {
								if (!parseUnknownField(tag, input)) {
									done = true;
								}
								break;
							}
							// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
							// string. Reading the value before setting the bit leaves email
							// unmarked if the read fails.
							case 10: {
								String s = input.readString();
								this.bitField0 |= 1;
								email = s;
								break;
							}
							case 18: {
								String s = input.readString();
								this.bitField0 |= 2;
								password = s;
								break;
							}
						}
					} catch (InvalidProtocolBufferException e) {
						// dynamicMethod declares no checked exceptions, so the parse error is
						// wrapped, still carrying this partly filled message.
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
					synchronized (Credentials.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<Credentials>(DEFAULT_INSTANCE);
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
		if ((bitField0 & 1) == 1) {
			stream.writeString(1, email);
		}
		if ((bitField0 & 2) == 2) {
			stream.writeString(2, password);
		}
		unknownFields.writeTo(stream);
	}
}
