package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message with ten repeated fields and three optional ones, numbered 1 to 13; bitField0_ bits
 * 1, 2 and 4 mark name, enabled and description as present.
 */
public final class PromotedApps
    extends GeneratedMessageLite
    implements PromotedAppsOrBuilder {
  /**
   * Every list starts as the shared empty instance and each string as "", so no getter ever
   * returns null.
   */
  private PromotedApps() {
    keywords = com.google.protobuf.ax.d();
    categories = com.google.protobuf.ax.d();
    tags = com.google.protobuf.ax.d();
    packages = com.google.protobuf.ax.d();
    countries = com.google.protobuf.ax.d();
    regions = com.google.protobuf.ax.d();
    values = com.google.protobuf.ag.d();
    name = "";
    labels = com.google.protobuf.ax.d();
    items = com.google.protobuf.ax.d();
    description = "";
    ids = com.google.protobuf.ag.d();
  }
  /**
   * Serialized size, cached in n; the field order and tag widths here must match
   * a(CodedOutputStream) exactly.
   */
  @Override
  public final int a() {
    int size = n;

    // -1 means the size has not been computed yet
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < keywords.size(); i++) {
        dataSize += CodedOutputStream
            .a((String) keywords.get(i));
      }
      size += dataSize;
      // Each field number below 16 takes a one-byte tag per element, so three keywords of 5 bytes
      // each add 3*(1+5)=18.
      size += (1 * keywords.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < categories.size(); i++) {
        dataSize += CodedOutputStream
            .a((String) categories.get(i));
      }
      size += dataSize;
      size += (1 * categories.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += CodedOutputStream
            .a((String) tags.get(i));
      }
      size += dataSize;
      size += (1 * tags.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < packages.size(); i++) {
        dataSize += CodedOutputStream
            .a((String) packages.get(i));
      }
      size += dataSize;
      size += (1 * packages.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < countries.size(); i++) {
        dataSize += CodedOutputStream
            .a((String) countries.get(i));
      }
      size += dataSize;
      size += (1 * countries.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < regions.size(); i++) {
        dataSize += CodedOutputStream
            .a((String) regions.get(i));
      }
      size += dataSize;
      size += (1 * regions.size());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < values.size(); i++) {
        dataSize += CodedOutputStream
            .j(values.b(i));
      }
      size += dataSize;
      // values is written one element at a time, not packed, so each element pays its own tag
      // byte.
      size += (1 * values.size());
    }
    if (((bitField0_ & 1) == 1)) {
      size += CodedOutputStream.b(8, name);
    }
    if (((bitField0_ & 2) == 2)) {
      // The field-9 tag plus a one-byte bool; the value itself does not change the size.
      size += CodedOutputStream.h(9);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < labels.size(); i++) {
        dataSize += CodedOutputStream
            .a((String) labels.get(i));
      }
      size += dataSize;
      size += (1 * labels.size());
    }
    for (int i = 0; i < items.size(); i++) {
      // Each item costs a tag, a length prefix and its own serialized size.
      size += CodedOutputStream
          .b(11, (com.google.protobuf.as) items.get(i));
    }
    if (((bitField0_ & 4) == 4)) {
      size += CodedOutputStream.b(12, description);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < ids.size(); i++) {
        dataSize += CodedOutputStream
            .j(ids.b(i));
      }
      size += dataSize;
      size += (1 * ids.size());
    }
    // Unknown fields kept from parsing add their bytes back into the total.
    size += m.d();
    // The cache is never cleared here, so code that writes the public fields after the first call
    // gets a stale size.
    n = size;
    return size;
  }

  public static com.google.protobuf.aw parser() {
    return DEFAULT_INSTANCE.m();
  }

  private int bitField0_;
  private com.google.protobuf.am keywords;
  public final int getKeywordsCount() {
    return keywords.size();
  }
  public final String getKeywords(int index) {
    return (String) keywords.get(index);
  }
  private com.google.protobuf.am categories;
  public final String getCategories(int index) {
    return (String) categories.get(index);
  }
  private com.google.protobuf.am tags;
  public final String getTags(int index) {
    return (String) tags.get(index);
  }
  private com.google.protobuf.am packages;
  public final String getPackages(int index) {
    return (String) packages.get(index);
  }
  private com.google.protobuf.am countries;
  public final String getCountries(int index) {
    return (String) countries.get(index);
  }
  private com.google.protobuf.am regions;
  public final String getRegions(int index) {
    return (String) regions.get(index);
  }
  private com.google.protobuf.al values;
  public final int getValues(int index) {
    return values.b(index);
  }
  /**
   * Public field: assigning to it directly does not set bit 1, so the value is neither serialized
   * nor merged unless the bit is already set.
   */
  public String name;

  /**
   * Same as name, using bit 2: a direct write without the bit is dropped on output.
   */
  public boolean enabled;

  public com.google.protobuf.am labels;

  public com.google.protobuf.am items;

  public String description;
  public final boolean hasDescription() {
    return ((bitField0_ & 4) == 4);
  }
  private com.google.protobuf.al ids;
  public final int getIdsCount() {
    return ids.size();
  }
  public final int getIds(int index) {
    return ids.b(index);
  }
  /**
   * Writes the fields in ascending field-number order, then the unknown fields.
   */
  @Override
  public final void a(CodedOutputStream output)
      throws java.io.IOException {
    for (int i = 0; i < keywords.size(); i++) {
      output.a(1, (String) keywords.get(i));
    }
    for (int i = 0; i < categories.size(); i++) {
      output.a(2, (String) categories.get(i));
    }
    for (int i = 0; i < tags.size(); i++) {
      output.a(3, (String) tags.get(i));
    }
    for (int i = 0; i < packages.size(); i++) {
      output.a(4, (String) packages.get(i));
    }
    for (int i = 0; i < countries.size(); i++) {
      output.a(5, (String) countries.get(i));
    }
    for (int i = 0; i < regions.size(); i++) {
      output.a(6, (String) regions.get(i));
    }
    for (int i = 0; i < values.size(); i++) {
      // Written unpacked, one tag per element, although parsing also accepts the packed form.
      output.b(7, values.b(i));
    }
    if (((bitField0_ & 1) == 1)) {
      output.a(8, name);
    }
    if (((bitField0_ & 2) == 2)) {
      output.a(9, enabled);
    }
    for (int i = 0; i < labels.size(); i++) {
      output.a(10, (String) labels.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      output.a(11, (com.google.protobuf.as) items.get(i));
    }
    if (((bitField0_ & 4) == 4)) {
      output.a(12, description);
    }
    for (int i = 0; i < ids.size(); i++) {
      output.b(13, ids.b(i));
    }
    m.a(output);
  }

  /**
   * Single dispatch point that the lite runtime calls for construction, freezing, merging, parsing
   * and the parser.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PromotedApps();
      }
      case NEW_BUILDER: {
        return new PromotedAppsBuilder((byte) 0);
      }
      case IS_INITIALIZED: {
        // Non-null means initialized; with no required fields, every instance qualifies.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes every list; the parse branches below copy a list before adding to it once it is
        // frozen.
        keywords.b();
        categories.b();
        tags.b();
        packages.b();
        countries.b();
        regions.b();
        values.b();
        labels.b();
        items.b();
        ids.b();

        return null;
      }
      case VISIT: {
        com.google.protobuf.af visitor = (com.google.protobuf.af) arg0;
        PromotedApps other = (PromotedApps) arg1;
        keywords = visitor.a(keywords, other.keywords);
        categories = visitor.a(categories, other.categories);
        tags = visitor.a(tags, other.tags);
        packages = visitor.a(packages, other.packages);
        countries = visitor.a(countries, other.countries);
        regions = visitor.a(regions, other.regions);
        values = visitor.a(values, other.values);
        name = visitor.a(
            hasName(), name,
            other.hasName(), other.name);
        enabled = visitor.a(
            hasEnabled(), enabled,
            other.hasEnabled(), other.enabled);
        labels = visitor.a(labels, other.labels);
        items = visitor.a(items, other.items);
        description = visitor.a(
            hasDescription(), description,
            other.hasDescription(), other.description);
        ids = visitor.a(ids, other.ids);
        // Only the merge visitor ORs in the presence bits, so an optional field set in either
        // message stays set.
        if (visitor == com.google.protobuf.ae.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.l input = (com.google.protobuf.l) arg0;
        com.google.protobuf.t extensionRegistry = (com.google.protobuf.t) arg1;
        boolean done = false;
        while (!done) {
          try {
            // wire tag: (field number << 3) | wire type
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                String s = input.i();
                // Lists shared with the default instance or frozen are copied before the first
                // add.
                if (!keywords.a()) {
                  keywords =
                      GeneratedMessageLite.a(keywords);
                }
                keywords.add(s);
                break;
              }
              case 18: {
                String s = input.i();
                if (!categories.a()) {
                  categories =
                      GeneratedMessageLite.a(categories);
                }
                categories.add(s);
                break;
              }
              case 26: {
                String s = input.i();
                if (!tags.a()) {
                  tags =
                      GeneratedMessageLite.a(tags);
                }
                tags.add(s);
                break;
              }
              case 34: {
                String s = input.i();
                if (!packages.a()) {
                  packages =
                      GeneratedMessageLite.a(packages);
                }
                packages.add(s);
                break;
              }
              case 42: {
                String s = input.i();
                if (!countries.a()) {
                  countries =
                      GeneratedMessageLite.a(countries);
                }
                countries.add(s);
                break;
              }
              case 50: {
                String s = input.i();
                if (!regions.a()) {
                  regions =
                      GeneratedMessageLite.a(regions);
                }
                regions.add(s);
                break;
              }
              case 56: {
                if (!values.a()) {
                  values = GeneratedMessageLite.a(values);
                }
                values.d(input.e());
                break;
              }
              case 58: {
                // Packed form (wire type 2): read ints until the pushed limit runs out, then
                // restore the outer limit.
                int length = input.b(input.m());
                // Copy only when at least one element follows, so an empty packed run leaves the
                // shared empty list in place.
                if (!values.a() && input.o() > 0) {
                  values = GeneratedMessageLite.a(values);
                }
                while (input.o() > 0) {
                  values.d(input.e());
                }
                input.c(length);
                break;
              }
              case 66: {
                String s = input.i();
                bitField0_ |= 1;
                name = s;
                break;
              }
              case 72: {
                bitField0_ |= 2;
                enabled = input.h();
                break;
              }
              case 82: {
                String s = input.i();
                if (!labels.a()) {
                  labels =
                      GeneratedMessageLite.a(labels);
                }
                labels.add(s);
                break;
              }
              case 90: {
                if (!items.a()) {
                  items =
                      GeneratedMessageLite.a(items);
                }
                items.add(
                    input.a(PromotionItem.parser(),
                        extensionRegistry));
                break;
              }
              case 98: {
                String s = input.i();
                bitField0_ |= 4;
                description = s;
                break;
              }
              case 104: {
                if (!ids.a()) {
                  ids = GeneratedMessageLite.a(ids);
                }
                ids.d(input.e());
                break;
              }
              case 106: {
                int length = input.b(input.m());
                if (!ids.a() && input.o() > 0) {
                  ids = GeneratedMessageLite.a(ids);
                }
                while (input.o() > 0) {
                  ids.d(input.e());
                }
                input.c(length);
                break;
              }
              default: {
                // Unknown tags are kept or skipped; a false result, such as an end-group tag,
                // stops the loop.
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly parsed message, then rethrows it unchecked, because this method
            // cannot throw checked exceptions.
            e.a = this;
            throw new RuntimeException(e);
          } catch (java.io.IOException e) {
            // Plain I/O failures are wrapped in the protobuf exception type, so callers see one
            // exception kind.
            com.google.protobuf.InvalidProtocolBufferException wrappedException =
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage());
            wrappedException.a = this;
            throw new RuntimeException(wrappedException);
          }
        }

      }
      // MERGE_FROM_STREAM has no return and falls through to here once done, returning the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation; PARSER is volatile, so every thread sees a fully built
        // parser.
        if (PARSER == null) {
          synchronized (PromotedApps.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.z(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.aw PARSER;

  private boolean hasName() {
    return ((bitField0_ & 1) == 1);
  }
  private boolean hasEnabled() {
    return ((bitField0_ & 2) == 2);
  }

  public static PromotedAppsBuilder newBuilder() {
    return (PromotedAppsBuilder) DEFAULT_INSTANCE
        .q();
  }

  static final PromotedApps DEFAULT_INSTANCE = new PromotedApps();

  static {
    // Freezes the default instance, so its shared lists cannot be changed.
    DEFAULT_INSTANCE.o();
  }

}
