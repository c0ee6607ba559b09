/*
 * Checks the generated Ratings$ message classes against their wire bytes. A request built with
 * setters is serialized and parsed back. A response is hand-encoded through the encode helper,
 * whose lambdas write fields the way the jokes server does. That response is parsed, written again
 * by the message, and parsed once more. Its nested category and joke lists are then read through
 * getters and fields.
 */
package com.appspot.swisscodemonkeys.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * Round trips of the jokes RPC messages through their wire bytes.
 */
public class RatingsMessagesTest {

  /**
   * A lambda target for writing fields that may throw IOException, which a plain Consumer cannot.
   */
  private interface Fields {
    void write(CodedOutputStream out) throws IOException;
  }

  /** Encodes fields the way the jokes server writes them. */
  private static byte[] encode(Fields fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    // CodedOutputStream buffers its writes; without flush the byte array could miss them.
    out.flush();
    return bytes.toByteArray();
  }

  @Test
  public void getJokesRequestKeepsQueryCursorAndIncludeFlag() throws Exception {
    Ratings$GetJokesRequest request = (Ratings$GetJokesRequest) Ratings$GetJokesRequest.newBuilder()
        .setQuery("norris").setCursor("page-2").setIncludeNsfw(true).build();

    Ratings$GetJokesRequest read = (Ratings$GetJokesRequest) Ratings$GetJokesRequest.DEFAULT_INSTANCE
        .getParserForType().parseFrom(request.toByteArray());

    // setCursor is read back from the field category, and setIncludeNsfw from includeHidden.
    assertEquals("norris", read.query);
    assertEquals("page-2", read.category);
    assertTrue(read.includeHidden);
  }

  @Test
  public void getJokesResponseKeepsCategoriesJokesAndNextPageToken() throws Exception {
    // A category: field 1 ends up in name_, field 2 in displayName_ and field 3 in sortOrder_.
    final byte[] category = encode(out -> {
      out.writeString(1, "norris");
      out.writeString(2, "Chuck Norris");
      out.writeInt32(3, 42);
    });
    final byte[] categories = encode(out -> out.writeByteArray(1, category));
    // Two jokes, each a nested message under repeated field 1, then field 3, which is read back as
    // the list's name.
    final byte[] jokes = encode(out -> {
      out.writeByteArray(1, encode(joke -> joke.writeString(1, "First joke")));
      out.writeByteArray(1, encode(joke -> {
        joke.writeString(1, "Second joke");
        // Field 11 is read back as the joke's author.
        joke.writeString(11, "Anna");
      }));
      out.writeString(3, "next-page-token");
    });
    // The response wraps the category list as field 1 and the joke list as field 2.
    byte[] sent = encode(out -> {
      out.writeByteArray(1, categories);
      out.writeByteArray(2, jokes);
    });

    Ratings$GetJokesResponse parsed = (Ratings$GetJokesResponse) Ratings$GetJokesResponse
        .getDefaultInstance().getParserForType().parseFrom(sent);
    // Written again by the message itself, then read back.
    Ratings$GetJokesResponse response = (Ratings$GetJokesResponse) Ratings$GetJokesResponse
        .getDefaultInstance().getParserForType().parseFrom(parsed.toByteArray());

    Ratings$CategoryList categoryList = response.getCategories();
    assertEquals(1, categoryList.getCategoryCount());
    assertEquals("norris", categoryList.getCategory(0).name_);
    assertEquals("Chuck Norris", categoryList.getCategory(0).displayName_);
    assertEquals(42, categoryList.getCategory(0).sortOrder_);
    Ratings$BlurbList blurbList = response.getBlurbs();
    assertEquals(2, blurbList.getBlurbCount());
    // The list's elements need a cast to Ratings$Blurb.
    Ratings$Blurb first = (Ratings$Blurb) blurbList.blurbs.get(0);
    Ratings$Blurb second = (Ratings$Blurb) blurbList.blurbs.get(1);
    assertEquals("First joke", first.name_);
    // The first joke never had field 11 written, so it has no author.
    assertFalse(first.hasAuthor());
    assertEquals("Second joke", second.name_);
    assertEquals("Anna", second.author_);
    assertTrue(blurbList.hasName());
    assertEquals("next-page-token", blurbList.name);
  }
}
