/*
 * Holds a token and a token secret as protobuf-lite string fields 1 and 2, with bitField0 marking
 * which were set. It follows the same flow as Credentials. TokenBuilder edits copies seeded from
 * the immutable DEFAULT_INSTANCE, and the lazily built parser fills instances through
 * MERGE_FROM_STREAM. getSerializedSize and writeTo emit only the fields whose bits are set.
 */
package com.appspot.swisscodemonkeys.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Token extends com.google.protobuf.GeneratedMessageLite<Token, TokenBuilder> implements TokenOrBuilder {
	/**
	 * Both strings start as "", so an unset field reads as empty, never null.
	 */
	private Token() {
		token = "";
		tokenSecret = "";
	}

	int bitField0;
	String token;
	String tokenSecret;

	/**
	 * Assigned in the static block below. Class initialization runs that block before newBuilder
	 * or any other static member can read it.
	 */
	static final Token DEFAULT_INSTANCE;

	private boolean hasToken() {
		return (bitField0 & 1) == 1;
	}

	private boolean hasTokenSecret() {
		return (bitField0 & 2) == 2;
	}

	public static TokenBuilder newBuilder() {
		return (TokenBuilder) DEFAULT_INSTANCE.toBuilder();
	}

	static {
		DEFAULT_INSTANCE = new Token();
		DEFAULT_INSTANCE.makeImmutable();
	}

	@Override
	public final int getSerializedSize() {
		// -1 means the size is not yet computed; the first result is cached and returned on every
		// later call.
		int n = this.memoizedSerializedSize;
		if (n != -1) return n;
		int size = 0;
		if ((bitField0 & 1) == 1) {
			size += com.google.protobuf.CodedOutputStream.computeStringSize(1, token);
		}
		if ((bitField0 & 2) == 2) {
			size += com.google.protobuf.CodedOutputStream.computeStringSize(2, tokenSecret);
		}
		n = size + unknownFields.getSerializedSize();
		return this.memoizedSerializedSize = n;
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Token();
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				return null;
			}
			case NEW_BUILDER: {
				return new TokenBuilder((byte) 0);
			}
			case VISIT: {
				Visitor visitor = (Visitor) arg0;
				Token other = (Token) arg1;
				// Each side's presence bit is passed so the visitor can tell an unset value from
				// an explicitly set empty string.
				token = visitor.visitString(hasToken(), token, other.hasToken(), other.token);
				tokenSecret = visitor.visitString(hasTokenSecret(), tokenSecret, other.hasTokenSecret(), other.tokenSecret);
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
							// Case order does not matter in Java, so only tags other than 0, 10
							// and 18 reach this branch.
							default: {
								if (!parseUnknownField(tag, input)) {
									done = true;
								}
								break;
							}
							case 10: {
								String s = input.readString();
								this.bitField0 |= 1;
								token = s;
								break;
							}
							// Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-delimited
							// string.
							case 18: {
								String s = input.readString();
								this.bitField0 |= 2;
								tokenSecret = s;
								break;
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					} catch (IOException e) {
						// An I/O failure is rethrown as a protobuf parse error with the same
						// message.
						com.google.protobuf.InvalidProtocolBufferException ex = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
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
					synchronized (Token.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<Token>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

	private static volatile com.google.protobuf.Parser PARSER;

	@Override
	public final void writeTo(CodedOutputStream stream) throws IOException {
		// This must test the same bits in the same order as getSerializedSize, so the written
		// bytes match the reported size.
		if ((bitField0 & 1) == 1) {
			stream.writeString(1, token);
		}
		if ((bitField0 & 2) == 2) {
			stream.writeString(2, tokenSecret);
		}
		unknownFields.writeTo(stream);
	}
}
