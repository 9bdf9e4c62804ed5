/*
 * Defines ten message types that convert between Java fields and a tagged binary form, all built
 * on one pattern. Each field pairs a value with a boolean Set flag. Setters raise the flag,
 * has-methods report it, and writeTo and computeSerializedSize emit only flagged fields, in
 * ascending field-number order. mergeFrom reads tags from a TaskAdapter and sends each known tag
 * to the matching setter, stopping at tag 0 or when skipField returns false. getSerializedSize
 * caches its result in memoizedSize, and Attachment, Document and Container embed a Limits as a
 * nested message.
 */
package app.messages;

import java.io.IOException;

/* Each mergeFrom dispatches on the wire tag, which is (field number << 3) | wire type. */
public final class Messages {

    /**
     * Carries two strings, two 64-bit integers, a boolean and a 32-bit integer as fields 1 to 6,
     * each optional and each tracked by its own flag. A field that was never set reads back as its
     * Java default (empty string, 0 or false) and is left out of the output.
     */
    public static final class Record extends BaseMessage {
        public boolean flag = false;
        /**
         * Presence is tracked apart from content. setFlag(false) leaves flag at its default value,
         * but it still makes writeTo emit field 5, so a has-method, not the value, tells whether a
         * field was supplied.
         */
        public boolean flagSet;
        public long firstValue = 0;
        public boolean firstValueSet;
        /**
         * -1 means the size has not been computed yet. Only computeSerializedSize overwrites it,
         * and getSerializedSize returns any value of 0 or more as it stands.
         */
        public int memoizedSize = -1;
        public int number = 0;
        public boolean numberSet;
        public String primaryText = "";
        public boolean primaryTextSet;
        public String secondaryText = "";
        public boolean secondaryTextSet;
        public long secondValue = 0;
        public boolean secondValueSet;

        /**
         * Creates a fresh Record, passes the bytes to the byte-array mergeFrom inherited from
         * BaseMessage, and casts the result back to Record. Any InvalidMessageException comes from
         * that inherited call.
         */
        public static Record parseFrom(byte[] data) throws InvalidMessageException {
            return (Record) new Record().mergeFrom(data);
        }

        public boolean isFlag() {
            return this.flag;
        }

        public boolean hasFlag() {
            return this.flagSet;
        }

        public boolean hasNumber() {
            return this.numberSet;
        }

        @Override
        public int getSerializedSize() {
            // Computes the size once and then serves the cached memoizedSize. Setters do not reset
            // the cache, so the value reflects the fields as they stood at the last
            // computeSerializedSize call.
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // Writes fields 1 to 6 in order, each only when its flag is true.
            // computeSerializedSize must test the same flags with the same field numbers and
            // encodings, or the cached size will not match the bytes written here.
            if (this.primaryTextSet) {
                channel.writeString(1, this.primaryText);
            }
            if (this.secondaryTextSet) {
                channel.writeString(2, this.secondaryText);
            }
            if (this.firstValueSet) {
                channel.writeInt64(3, this.firstValue);
            }
            if (this.secondValueSet) {
                channel.writeInt64(4, this.secondValue);
            }
            if (this.flagSet) {
                channel.writeBool(5, this.flag);
            }
            if (this.numberSet) {
                channel.writeInt32(6, this.number);
            }
        }

        @Override
        public int computeSerializedSize() {
            // Starts at 0, so a Record with no flags set reports size 0 and writeTo writes nothing
            // for it.
            int size = 0;
            if (this.primaryTextSet) {
                // Assigning instead of adding gives the same result here, because size is still 0
                // at the first check. If another block is moved ahead of this one, this line must
                // become += or earlier totals are lost.
                size = 0 + CodedOutput.computeStringSize(1, this.primaryText);
            }
            if (this.secondaryTextSet) {
                size += CodedOutput.computeStringSize(2, this.secondaryText);
            }
            if (this.firstValueSet) {
                size += CodedOutput.computeInt64Size(3, this.firstValue);
            }
            if (this.secondValueSet) {
                size += CodedOutput.computeInt64Size(4, this.secondValue);
            }
            if (this.flagSet) {
                size += CodedOutput.computeBoolSize(5, this.flag);
            }
            if (this.numberSet) {
                size += CodedOutput.computeInt32Size(6, this.number);
            }
            // Stores the total so later getSerializedSize calls can reuse it; this is the point
            // where memoizedSize leaves -1.
            this.memoizedSize = size;
            return size;
        }

        public long getFirstValue() {
            return this.firstValue;
        }

        public String getPrimaryText() {
            return this.primaryText;
        }

        public Record setNumber(int value) {
            // The flag is raised for every value, including the default 0, so setNumber(0) still
            // causes field 6 to be written.
            this.numberSet = true;
            this.number = value;
            return this;
        }

        public Record setFirstValue(long value) {
            this.firstValueSet = true;
            this.firstValue = value;
            return this;
        }

        public Record setPrimaryText(String value) {
            this.primaryTextSet = true;
            this.primaryText = value;
            return this;
        }

        @Override
        public Record mergeFrom(TaskAdapter channel) throws IOException {
            // Handles one field per pass. A field that appears twice ends up with its last value,
            // because each branch calls a plain setter that overwrites.
            while (true) {
                int tag = channel.readTag();
                // Tag 0 ends parsing and returns this object. No field here uses number 0, so no
                // real field can produce that tag.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited), the primary text; tag 18
                // is field 2 with the same type, the secondary text.
                if (tag == 10) {
                    setPrimaryText(channel.readString());
                } else if (tag == 18) {
                    setSecondaryText(channel.readString());
                } else if (tag == 24) {
                    // Tags 24 and 32 are fields 3 and 4 with wire type 0, both read as 64-bit
                    // varints.
                    setFirstValue(channel.readInt64());
                } else if (tag == 32) {
                    setSecondValue(channel.readInt64());
                } else if (tag == 40) {
                    // Tag 40 is field 5 read as a boolean varint; tag 48 is field 6 read as a
                    // 32-bit varint.
                    setFlag(channel.readBool());
                } else if (tag == 48) {
                    setNumber(channel.readInt32());
                } else if (!channel.skipField(tag)) {
                    return this;
                }
            }
        }

        public Record setFlag(boolean value) {
            this.flagSet = true;
            this.flag = value;
            return this;
        }

        public boolean hasPrimaryText() {
            return this.primaryTextSet;
        }

        public long getSecondValue() {
            return this.secondValue;
        }

        public String getSecondaryText() {
            return this.secondaryText;
        }

        public Record setSecondValue(long value) {
            this.secondValueSet = true;
            this.secondValue = value;
            return this;
        }

        public Record setSecondaryText(String value) {
            this.secondaryTextSet = true;
            this.secondaryText = value;
            return this;
        }

        public boolean hasSecondaryText() {
            return this.secondaryTextSet;
        }

        public int getNumber() {
            return this.number;
        }

        public boolean hasFirstValue() {
            return this.firstValueSet;
        }

        public boolean hasSecondValue() {
            return this.secondValueSet;
        }
    }

    /**
     * Pairs a 32-bit answer as field 1 with a string request id as field 2. Either one may be
     * missing, and each has its own flag.
     */
    public static final class Challenge extends BaseMessage {
        public boolean answerSet;
        public int answer = 0;
        public int memoizedSize = -1;
        public boolean requestIdSet;
        public String requestId = "";

        public static Challenge parseFrom(byte[] data) throws InvalidMessageException {
            return (Challenge) new Challenge().mergeFrom(data);
        }

        public Challenge setAnswer(int value) {
            // Raises the flag even for answer 0, so an explicit zero is written, while a never-set
            // answer that also reads 0 is not.
            this.answerSet = true;
            this.answer = value;
            return this;
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // The answer is written before the request id, matching field numbers 1 and 2. This
            // order must stay in step with the size calculation below.
            if (this.answerSet) {
                channel.writeInt32(1, this.answer);
            }
            if (this.requestIdSet) {
                channel.writeString(2, this.requestId);
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (this.answerSet) {
                // With only requestId set, this block is skipped and size stays 0 until the string
                // size is added below.
                size = 0 + CodedOutput.computeInt32Size(1, this.answer);
            }
            if (this.requestIdSet) {
                size += CodedOutput.computeStringSize(2, this.requestId);
            }
            // Caches the result for getSerializedSize; nothing else in the class writes
            // memoizedSize.
            this.memoizedSize = size;
            return size;
        }

        public String getRequestId() {
            return this.requestId;
        }

        public boolean hasRequestId() {
            return this.requestIdSet;
        }

        public Challenge setRequestId(String value) {
            this.requestIdSet = true;
            this.requestId = value;
            return this;
        }

        @Override
        public Challenge mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                // Reads the next tag from the channel, which also advances it past that tag.
                int tag = channel.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint, the answer; tag 18 is field 2 length-delimited,
                // the request id.
                if (tag == 8) {
                    setAnswer(channel.readInt32());
                } else if (tag == 18) {
                    setRequestId(channel.readString());
                } else if (!channel.skipField(tag)) {
                    return this;
                }
            }
        }

        public int getAnswer() {
            return this.answer;
        }

        public boolean hasAnswer() {
            return this.answerSet;
        }
    }

    /**
     * Three optional strings as fields 1, 2 and 3, each with its own flag. An unset one reads as
     * the empty string and is not written.
     */
    public static final class Labels extends BaseMessage {
        public String first = "";
        public boolean firstSet;
        public int memoizedSize = -1;
        public String second = "";
        public boolean secondSet;
        public String third = "";
        public boolean thirdSet;

        /**
         * Builds an empty Labels, fills it through the inherited byte-array mergeFrom, and casts
         * the returned message.
         */
        public static Labels parseFrom(byte[] data) throws InvalidMessageException {
            return (Labels) new Labels().mergeFrom(data);
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // The strings are written in field order first, second, third, each only when flagged.
            // Setting a string to empty still writes it, because only the flag is tested.
            if (this.firstSet) {
                channel.writeString(1, this.first);
            }
            if (this.secondSet) {
                channel.writeString(2, this.second);
            }
            if (this.thirdSet) {
                channel.writeString(3, this.third);
            }
        }

        @Override
        public int computeSerializedSize() {
            // Adds one string entry per flagged field; the result is 0 when none are set.
            int size = 0;
            if (this.firstSet) {
                size = 0 + CodedOutput.computeStringSize(1, this.first);
            }
            if (this.secondSet) {
                size += CodedOutput.computeStringSize(2, this.second);
            }
            if (this.thirdSet) {
                size += CodedOutput.computeStringSize(3, this.third);
            }
            this.memoizedSize = size;
            return size;
        }

        public String getFirst() {
            return this.first;
        }

        public Labels setFirst(String value) {
            this.firstSet = true;
            this.first = value;
            return this;
        }

        @Override
        public Labels mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                int tag = channel.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 10, 18 and 26 are fields 1, 2 and 3, each with wire type 2. A repeated tag
                // overwrites the earlier string.
                if (tag == 10) {
                    setFirst(channel.readString());
                } else if (tag == 18) {
                    setSecond(channel.readString());
                } else if (tag == 26) {
                    setThird(channel.readString());
                } else if (!channel.skipField(tag)) {
                    return this;
                }
            }
        }

        public boolean hasFirst() {
            return this.firstSet;
        }

        public String getSecond() {
            return this.second;
        }

        public Labels setSecond(String value) {
            this.secondSet = true;
            this.second = value;
            return this;
        }

        public boolean hasSecond() {
            return this.secondSet;
        }

        public String getThird() {
            return this.third;
        }

        public Labels setThird(String value) {
            this.thirdSet = true;
            this.third = value;
            return this;
        }

        public boolean hasThird() {
            return this.thirdSet;
        }
    }

    /**
     * A boolean switch as field 1, followed by three strings as fields 2 to 4, each optional.
     * enabled reads false and the strings read empty until set or parsed.
     */
    public static final class Settings extends BaseMessage {
        public String hint = "";
        public boolean hintSet;
        public String label = "";
        public boolean labelSet;
        public int memoizedSize = -1;
        public boolean enabled = false;
        public boolean enabledSet;
        public String value = "";
        public boolean valueSet;

        public static Settings parseFrom(byte[] data) throws InvalidMessageException {
            return (Settings) new Settings().mergeFrom(data);
        }

        public Settings setEnabled(boolean value) {
            // Raises the flag even for false, so setEnabled(false) puts an explicit field 1 on the
            // wire.
            this.enabledSet = true;
            this.enabled = value;
            return this;
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // Field 1 is written as a boolean varint, then fields 2, 3 and 4 as strings, matching
            // the order used in computeSerializedSize.
            if (this.enabledSet) {
                channel.writeBool(1, this.enabled);
            }
            if (this.valueSet) {
                channel.writeString(2, this.value);
            }
            if (this.labelSet) {
                channel.writeString(3, this.label);
            }
            if (this.hintSet) {
                channel.writeString(4, this.hint);
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            // The boolean entry is added only when enabledSet is true; its value, true or false,
            // does not decide whether it is counted.
            if (this.enabledSet) {
                size = 0 + CodedOutput.computeBoolSize(1, this.enabled);
            }
            if (this.valueSet) {
                size += CodedOutput.computeStringSize(2, this.value);
            }
            if (this.labelSet) {
                size += CodedOutput.computeStringSize(3, this.label);
            }
            if (this.hintSet) {
                size += CodedOutput.computeStringSize(4, this.hint);
            }
            this.memoizedSize = size;
            return size;
        }

        public String getValue() {
            return this.value;
        }

        public Settings setValue(String value) {
            this.valueSet = true;
            // The parameter has the same name as the field, so this.value is what reaches the
            // field. Without the qualifier the assignment would only change the parameter.
            this.value = value;
            return this;
        }

        @Override
        public Settings mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                int tag = channel.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint boolean; 18, 26 and 34 are fields 2, 3 and 4 as
                // strings.
                if (tag == 8) {
                    setEnabled(channel.readBool());
                } else if (tag == 18) {
                    setValue(channel.readString());
                } else if (tag == 26) {
                    setLabel(channel.readString());
                } else if (tag == 34) {
                    setHint(channel.readString());
                } else if (!channel.skipField(tag)) {
                    return this;
                }
            }
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public Settings setLabel(String value) {
            this.labelSet = true;
            this.label = value;
            return this;
        }

        public boolean hasEnabled() {
            return this.enabledSet;
        }

        public String getHint() {
            return this.hint;
        }

        public Settings setHint(String value) {
            this.hintSet = true;
            this.hint = value;
            return this;
        }

        public String getLabel() {
            return this.label;
        }

        public boolean hasValue() {
            return this.valueSet;
        }

        public boolean hasLabel() {
            return this.labelSet;
        }

        public boolean hasHint() {
            return this.hintSet;
        }
    }

    /**
     * Six optional strings as fields 1 to 6. There is no static parseFrom, so instances are filled
     * through mergeFrom on an existing object or through the setters.
     */
    public static final class Details extends BaseMessage {
        public String city = "";
        public boolean citySet;
        public String country = "";
        public boolean countrySet;
        public int memoizedSize = -1;
        public String line1 = "";
        public boolean line1Set;
        public String line2 = "";
        public boolean line2Set;
        public String postalCode = "";
        public boolean postalCodeSet;
        public String region = "";
        public boolean regionSet;

        public Details setPostalCode(String value) {
            this.postalCodeSet = true;
            this.postalCode = value;
            return this;
        }

        public boolean hasLine2() {
            return this.line2Set;
        }

        public Details setLine2(String value) {
            this.line2Set = true;
            this.line2 = value;
            return this;
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // Writes line1, line2, city, region, postal code and country as fields 1 to 6 in that
            // order, each only when its flag is true.
            if (this.line1Set) {
                channel.writeString(1, this.line1);
            }
            if (this.line2Set) {
                channel.writeString(2, this.line2);
            }
            if (this.citySet) {
                channel.writeString(3, this.city);
            }
            if (this.regionSet) {
                channel.writeString(4, this.region);
            }
            if (this.postalCodeSet) {
                channel.writeString(5, this.postalCode);
            }
            if (this.countrySet) {
                channel.writeString(6, this.country);
            }
        }

        @Override
        public int computeSerializedSize() {
            // Sums one string entry per flagged field, in the same order and with the same field
            // numbers as writeTo.
            int size = 0;
            if (this.line1Set) {
                size = 0 + CodedOutput.computeStringSize(1, this.line1);
            }
            if (this.line2Set) {
                size += CodedOutput.computeStringSize(2, this.line2);
            }
            if (this.citySet) {
                size += CodedOutput.computeStringSize(3, this.city);
            }
            if (this.regionSet) {
                size += CodedOutput.computeStringSize(4, this.region);
            }
            if (this.postalCodeSet) {
                size += CodedOutput.computeStringSize(5, this.postalCode);
            }
            if (this.countrySet) {
                size += CodedOutput.computeStringSize(6, this.country);
            }
            this.memoizedSize = size;
            return size;
        }

        public String getCountry() {
            return this.country;
        }

        public String getLine1() {
            return this.line1;
        }

        public Details setLine1(String value) {
            this.line1Set = true;
            this.line1 = value;
            return this;
        }

        @Override
        public Details mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                // Each pass reads one tag; 0 ends the loop before the switch is reached.
                int tag = channel.readTag();
                if (tag == 0) {
                    return this;
                }
                // The cases run 10, 18, 26, 34, 42 and 50, all wire type 2 for fields 1 to 6. For
                // example, 42 is field 5, the postal code.
                switch (tag) {
                    case 10:
                        setLine1(channel.readString());
                        break;
                    case 18:
                        setLine2(channel.readString());
                        break;
                    case 26:
                        setCity(channel.readString());
                        break;
                    case 34:
                        setRegion(channel.readString());
                        break;
                    case 42:
                        setPostalCode(channel.readString());
                        break;
                    case 50:
                        setCountry(channel.readString());
                        break;
                    default:
                        // break leaves only the switch, so the while loop goes on to the next tag.
                        // Returning happens only when skipField reports false.
                        if (channel.skipField(tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public boolean hasLine1() {
            return this.line1Set;
        }

        public String getLine2() {
            return this.line2;
        }

        public String getRegion() {
            return this.region;
        }

        public boolean hasCity() {
            return this.citySet;
        }

        public String getPostalCode() {
            return this.postalCode;
        }

        public boolean hasRegion() {
            return this.regionSet;
        }

        public Details setCity(String value) {
            this.citySet = true;
            this.city = value;
            return this;
        }

        public boolean hasCountry() {
            return this.countrySet;
        }

        public boolean hasPostalCode() {
            return this.postalCodeSet;
        }

        public Details setCountry(String value) {
            this.countrySet = true;
            this.country = value;
            return this;
        }

        public String getCity() {
            return this.city;
        }

        public Details setRegion(String value) {
            this.regionSet = true;
            this.region = value;
            return this;
        }
    }

    /**
     * Wraps a single Bytes value as field 1. item starts as Bytes.EMPTY rather than null, so
     * getItem on a fresh Envelope returns that empty value.
     */
    public static final class Envelope extends BaseMessage {
        public Bytes item = Bytes.EMPTY;
        public boolean itemSet;
        public int memoizedSize = -1;

        /**
         * Creates an Envelope, fills it through the inherited byte-array mergeFrom, and casts the
         * result.
         */
        public static Envelope parseFrom(byte[] data) throws InvalidMessageException {
            return (Envelope) new Envelope().mergeFrom(data);
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // The item is written only when itemSet is true, even if it still holds Bytes.EMPTY;
            // the flag, not the content, controls output.
            if (this.itemSet) {
                channel.writeBytes(1, this.item);
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (this.itemSet) {
                size = 0 + CodedOutput.computeBytesSize(1, this.item);
            }
            this.memoizedSize = size;
            return size;
        }

        public Bytes getItem() {
            return this.item;
        }

        public Envelope setItem(Bytes value) {
            this.itemSet = true;
            this.item = value;
            return this;
        }

        @Override
        public Envelope mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                int tag = channel.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2; each occurrence replaces item with the newly
                // read Bytes.
                if (tag == 10) {
                    setItem(channel.readBytes());
                } else if (!channel.skipField(tag)) {
                    return this;
                }
            }
        }

        public boolean hasItem() {
            return this.itemSet;
        }
    }

    /**
     * Thirteen optional fields mixing 32-bit varints, strings and three 64-bit values. The 64-bit
     * values use the fixed-width encoding, wire type 1, so their tags end one above a multiple of
     * 8. There is no static parseFrom.
     */
    public static final class Metadata extends BaseMessage {
        public int kind = 0;
        public boolean kindSet;
        public String label = "";
        public boolean labelSet;
        public long modifiedAt = 0;
        public boolean modifiedAtSet;
        public int rank = 0;
        public boolean rankSet;
        public int weight = 0;
        public boolean weightSet;

        public Metadata clearChecksum() {
            // Lowers the flag and restores the empty default, so hasChecksum becomes false and
            // field 6 is dropped from writeTo and from any later size computation.
            this.checksumSet = false;
            this.checksum = "";
            return this;
        }

        public boolean hasMimeType() {
            return this.mimeTypeSet;
        }
        /**
         * These field declarations follow two methods, but field initialisers still run in textual
         * order when an instance is created; the methods in between do not affect that.
         */
        public long createdAt = 0;
        public boolean createdAtSet;
        public String checksum = "";
        public boolean checksumSet;
        public String encoding = "";
        public boolean encodingSet;
        public String mimeType = "";
        public boolean mimeTypeSet;
        /**
         * level starts at 1, not 0, so getLevel returns 1 when field 8 was never set or parsed.
         * hasLevel is the way to tell that default apart from an explicit 1.
         */
        public int level = 1;
        public boolean levelSet;
        public int memoizedSize = -1;
        public String owner = "";
        public boolean ownerSet;
        public String source = "";
        public boolean sourceSet;
        public long size = 0;
        public boolean sizeSet;

        public Metadata setRank(int value) {
            this.rankSet = true;
            this.rank = value;
            return this;
        }

        public Metadata setModifiedAt(long value) {
            this.modifiedAtSet = true;
            this.modifiedAt = value;
            return this;
        }

        public Metadata setEncoding(String value) {
            this.encodingSet = true;
            this.encoding = value;
            return this;
        }

        public boolean hasOwner() {
            return this.ownerSet;
        }

        public int getLevel() {
            return this.level;
        }

        public String getChecksum() {
            return this.checksum;
        }

        public Metadata setWeight(int value) {
            this.weightSet = true;
            this.weight = value;
            return this;
        }

        public Metadata setChecksum(String value) {
            this.checksumSet = true;
            this.checksum = value;
            return this;
        }

        public boolean hasSource() {
            return this.sourceSet;
        }

        public int getRank() {
            return this.rank;
        }

        public String getMimeType() {
            return this.mimeType;
        }

        public Metadata setMimeType(String value) {
            this.mimeTypeSet = true;
            this.mimeType = value;
            return this;
        }

        public boolean hasEncoding() {
            return this.encodingSet;
        }

        public int getWeight() {
            return this.weight;
        }

        public String getLabel() {
            return this.label;
        }

        public Metadata setLabel(String value) {
            this.labelSet = true;
            this.label = value;
            return this;
        }

        public boolean hasChecksum() {
            return this.checksumSet;
        }

        public boolean hasLevel() {
            return this.levelSet;
        }

        public boolean hasRank() {
            return this.rankSet;
        }

        public boolean hasLabel() {
            return this.labelSet;
        }

        public boolean hasSize() {
            return this.sizeSet;
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // Writes fields 1 to 13 in number order, each only when flagged. Each encoding here
            // must match the one in computeSerializedSize and the wire type expected in mergeFrom.
            if (this.kindSet) {
                channel.writeInt32(1, this.kind);
            }
            if (this.createdAtSet) {
                // createdAt, size and modifiedAt use the fixed 64-bit writer, so their width does
                // not depend on magnitude, unlike the varint int32 fields.
                channel.writeFixed64(2, this.createdAt);
            }
            if (this.ownerSet) {
                channel.writeString(3, this.owner);
            }
            if (this.sourceSet) {
                channel.writeString(4, this.source);
            }
            if (this.encodingSet) {
                channel.writeString(5, this.encoding);
            }
            if (this.checksumSet) {
                channel.writeString(6, this.checksum);
            }
            if (this.mimeTypeSet) {
                channel.writeString(7, this.mimeType);
            }
            if (this.levelSet) {
                // level is written only when levelSet is true. An unset level of 1 therefore never
                // reaches the wire, and a parser of this class restores it from the default.
                channel.writeInt32(8, this.level);
            }
            if (this.rankSet) {
                channel.writeInt32(9, this.rank);
            }
            if (this.weightSet) {
                channel.writeInt32(10, this.weight);
            }
            if (this.labelSet) {
                channel.writeString(11, this.label);
            }
            if (this.sizeSet) {
                channel.writeFixed64(12, this.size);
            }
            if (this.modifiedAtSet) {
                channel.writeFixed64(13, this.modifiedAt);
            }
        }

        @Override
        public int computeSerializedSize() {
            // Starts from 0 and adds one entry per flagged field, covering all thirteen in field
            // order.
            int size = 0;
            if (this.kindSet) {
                size = 0 + CodedOutput.computeInt32Size(1, this.kind);
            }
            if (this.createdAtSet) {
                // Uses the fixed-width size function to match writeFixed64 in writeTo; a varint
                // size here would disagree with the bytes actually written.
                size += CodedOutput.computeFixed64Size(2, this.createdAt);
            }
            if (this.ownerSet) {
                size += CodedOutput.computeStringSize(3, this.owner);
            }
            if (this.sourceSet) {
                size += CodedOutput.computeStringSize(4, this.source);
            }
            if (this.encodingSet) {
                size += CodedOutput.computeStringSize(5, this.encoding);
            }
            if (this.checksumSet) {
                size += CodedOutput.computeStringSize(6, this.checksum);
            }
            if (this.mimeTypeSet) {
                size += CodedOutput.computeStringSize(7, this.mimeType);
            }
            if (this.levelSet) {
                size += CodedOutput.computeInt32Size(8, this.level);
            }
            if (this.rankSet) {
                size += CodedOutput.computeInt32Size(9, this.rank);
            }
            if (this.weightSet) {
                size += CodedOutput.computeInt32Size(10, this.weight);
            }
            if (this.labelSet) {
                size += CodedOutput.computeStringSize(11, this.label);
            }
            if (this.sizeSet) {
                size += CodedOutput.computeFixed64Size(12, this.size);
            }
            if (this.modifiedAtSet) {
                size += CodedOutput.computeFixed64Size(13, this.modifiedAt);
            }
            // Caches the full total for getSerializedSize; a later clearChecksum or setter does
            // not touch this value.
            this.memoizedSize = size;
            return size;
        }

        public boolean hasKind() {
            return this.kindSet;
        }

        public Metadata setKind(int value) {
            this.kindSet = true;
            this.kind = value;
            return this;
        }

        public long getSize() {
            return this.size;
        }

        public String getSource() {
            return this.source;
        }

        public Metadata setLevel(int value) {
            this.levelSet = true;
            this.level = value;
            return this;
        }

        public long getCreatedAt() {
            return this.createdAt;
        }

        public Metadata setCreatedAt(long value) {
            this.createdAtSet = true;
            this.createdAt = value;
            return this;
        }

        @Override
        public Metadata mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                int tag = channel.readTag();
                // case 0 returns from inside the switch, so the end-of-input check shares the
                // dispatch with the field cases.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        setKind(channel.readInt32());
                        break;
                    // 17 is field 2 with wire type 1, the fixed 64-bit creation time. A
                    // varint-encoded field 2 would arrive as tag 16 and go to skipField instead.
                    case 17:
                        setCreatedAt(channel.readFixed64());
                        break;
                    // 26 through 58 are fields 3 to 7, all length-delimited strings, read in the
                    // same order writeTo emits them.
                    case 26:
                        setOwner(channel.readString());
                        break;
                    case 34:
                        setSource(channel.readString());
                        break;
                    case 42:
                        setEncoding(channel.readString());
                        break;
                    case 50:
                        setChecksum(channel.readString());
                        break;
                    case 58:
                        setMimeType(channel.readString());
                        break;
                    // 64, 72 and 80 are fields 8, 9 and 10 as varints. Reading field 8 here
                    // replaces the default level of 1.
                    case 64:
                        setLevel(channel.readInt32());
                        break;
                    case 72:
                        setRank(channel.readInt32());
                        break;
                    case 80:
                        setWeight(channel.readInt32());
                        break;
                    case 90:
                        setLabel(channel.readString());
                        break;
                    // 97 is field 12 and 105 is field 13, both wire type 1, read as fixed 64-bit
                    // values into size and modifiedAt.
                    case 97:
                        setSize(channel.readFixed64());
                        break;
                    case 105:
                        setModifiedAt(channel.readFixed64());
                        break;
                    default:
                        // break returns to the while loop for the next tag; a skipField result of
                        // false ends parsing with the fields read so far.
                        if (channel.skipField(tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public String getOwner() {
            return this.owner;
        }

        public boolean hasWeight() {
            return this.weightSet;
        }

        public Metadata setSize(long value) {
            this.sizeSet = true;
            this.size = value;
            return this;
        }

        public Metadata setSource(String value) {
            this.sourceSet = true;
            this.source = value;
            return this;
        }

        public boolean hasCreatedAt() {
            return this.createdAtSet;
        }

        public int getKind() {
            return this.kind;
        }

        public Metadata setOwner(String value) {
            this.ownerSet = true;
            this.owner = value;
            return this;
        }

        public long getModifiedAt() {
            return this.modifiedAt;
        }

        public String getEncoding() {
            return this.encoding;
        }

        public boolean hasModifiedAt() {
            return this.modifiedAtSet;
        }
    }

    /**
     * Four optional settings as fields 1, 3, 4 and 5. Field number 2 is neither written nor read,
     * so any tag carrying field 2 goes to skipField.
     */
    public static final class Limits extends BaseMessage {
        public int maxCount = 0;
        public boolean maxCountSet;
        public int memoizedSize = -1;
        public int minCount = 0;
        public boolean minCountSet;
        public boolean strict = false;
        public boolean strictSet;
        public int timeout = 0;
        public boolean timeoutSet;

        /**
         * Builds a fresh Limits and fills it through the inherited byte-array mergeFrom; the
         * nested parsers call mergeFrom on a new Limits through readMessage instead.
         */
        public static Limits parseFrom(byte[] data) throws InvalidMessageException {
            return (Limits) new Limits().mergeFrom(data);
        }

        public Limits setMaxCount(int value) {
            this.maxCountSet = true;
            this.maxCount = value;
            return this;
        }

        public Limits setStrict(boolean value) {
            this.strictSet = true;
            this.strict = value;
            return this;
        }

        public boolean isStrict() {
            return this.strict;
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // strict goes out as field 1, then maxCount, minCount and timeout as fields 3, 4 and
            // 5, skipping number 2.
            if (this.strictSet) {
                channel.writeBool(1, this.strict);
            }
            if (this.maxCountSet) {
                channel.writeInt32(3, this.maxCount);
            }
            if (this.minCountSet) {
                channel.writeInt32(4, this.minCount);
            }
            if (this.timeoutSet) {
                channel.writeInt32(5, this.timeout);
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            // The size entries mirror writeTo field for field. The Limits total is also what the
            // enclosing messages measure through computeMessageSize.
            if (this.strictSet) {
                size = 0 + CodedOutput.computeBoolSize(1, this.strict);
            }
            if (this.maxCountSet) {
                size += CodedOutput.computeInt32Size(3, this.maxCount);
            }
            if (this.minCountSet) {
                size += CodedOutput.computeInt32Size(4, this.minCount);
            }
            if (this.timeoutSet) {
                size += CodedOutput.computeInt32Size(5, this.timeout);
            }
            this.memoizedSize = size;
            return size;
        }

        public Limits setMinCount(int value) {
            this.minCountSet = true;
            this.minCount = value;
            return this;
        }

        public boolean hasStrict() {
            return this.strictSet;
        }

        public int getMaxCount() {
            return this.maxCount;
        }

        public Limits setTimeout(int value) {
            this.timeoutSet = true;
            this.timeout = value;
            return this;
        }

        public boolean hasMaxCount() {
            return this.maxCountSet;
        }

        public int getMinCount() {
            return this.minCount;
        }

        public boolean hasMinCount() {
            return this.minCountSet;
        }

        public int getTimeout() {
            return this.timeout;
        }

        public boolean hasTimeout() {
            return this.timeoutSet;
        }

        @Override
        public Limits mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                int tag = channel.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8 is field 1 as a boolean; 24, 32 and 40 are fields 3, 4 and 5 as 32-bit
                // varints.
                if (tag == 8) {
                    setStrict(channel.readBool());
                } else if (tag == 24) {
                    setMaxCount(channel.readInt32());
                } else if (tag == 32) {
                    setMinCount(channel.readInt32());
                } else if (tag == 40) {
                    setTimeout(channel.readInt32());
                } else if (!channel.skipField(tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Title and description strings plus a nested Limits as field 3. limits is null on a fresh
     * instance, so check hasLimits before using getLimits.
     */
    public static final class Attachment extends BaseMessage {
        public String description = "";
        public boolean descriptionSet;
        public Limits limits = null;
        public boolean limitsSet;
        public int memoizedSize = -1;
        public String title = "";
        public boolean titleSet;

        public static Attachment parseFrom(byte[] data) throws InvalidMessageException {
            return (Attachment) new Attachment().mergeFrom(data);
        }

        public Attachment setTitle(String value) {
            this.titleSet = true;
            this.title = value;
            return this;
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // Strings go first as fields 1 and 2, then the nested Limits as field 3, in the same
            // order as the size calculation.
            if (this.titleSet) {
                channel.writeString(1, this.title);
            }
            if (this.descriptionSet) {
                channel.writeString(2, this.description);
            }
            if (this.limitsSet) {
                // The nested Limits is handed to writeMessage as field 3; it is reached only when
                // limitsSet is true, and setLimits refuses null before raising that flag.
                channel.writeMessage(3, this.limits);
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (this.titleSet) {
                size = 0 + CodedOutput.computeStringSize(1, this.title);
            }
            if (this.descriptionSet) {
                size += CodedOutput.computeStringSize(2, this.description);
            }
            if (this.limitsSet) {
                // The nested message's size is counted through computeMessageSize; the Limits
                // object keeps its own memoizedSize apart from this one.
                size += CodedOutput.computeMessageSize(3, this.limits);
            }
            this.memoizedSize = size;
            return size;
        }

        public String getTitle() {
            return this.title;
        }

        public Limits getLimits() {
            return this.limits;
        }

        public Attachment setLimits(Limits value) {
            // getClass() throws NullPointerException on a null argument, so setLimits(null) fails
            // here before limitsSet or limits change.
            value.getClass();
            this.limitsSet = true;
            this.limits = value;
            return this;
        }

        @Override
        public Attachment mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                int tag = channel.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is the title and 18 the description, both wire type 2; a repeat
                // overwrites the earlier string.
                if (tag == 10) {
                    setTitle(channel.readString());
                } else if (tag == 18) {
                    setDescription(channel.readString());
                } else if (tag == 26) {
                    // Tag 26 is field 3, length-delimited. Each occurrence creates a new Limits,
                    // passes it to readMessage to be filled, and replaces any earlier one, so two
                    // occurrences keep only the last rather than combining them.
                    Limits value = new Limits();
                    channel.readMessage(value);
                    setLimits(value);
                } else if (!channel.skipField(tag)) {
                    return this;
                }
            }
        }

        public String getDescription() {
            return this.description;
        }

        public Attachment setDescription(String value) {
            this.descriptionSet = true;
            this.description = value;
            return this;
        }

        public boolean hasDescription() {
            return this.descriptionSet;
        }

        public boolean hasLimits() {
            return this.limitsSet;
        }
    }

    /**
     * Thirteen optional fields: a zigzag-encoded revision, several strings and 32-bit integers, a
     * nested Limits as field 9, and two Bytes values as fields 11 and 12. There is no static
     * parseFrom.
     */
    public static final class Document extends BaseMessage {
        /**
         * No initialiser here. The chained assignment in the mailingAddress initialiser gives this
         * field Bytes.EMPTY, so it is null only while the initialisers declared before that one
         * run.
         */
        public Bytes address;
        public boolean addressSet;
        public String author = "";
        public boolean authorSet;
        public String category = "";
        public boolean categorySet;
        public String language = "";
        public boolean languageSet;
        public Limits limits = null;
        public boolean limitsSet;
        /**
         * The chained assignment stores Bytes.EMPTY into address first and then into
         * mailingAddress, so both fields start with the same empty value.
         */
        public Bytes mailingAddress = this.address = Bytes.EMPTY;
        public boolean mailingAddressSet;
        public int memoizedSize = -1;
        public String name = "";
        public boolean nameSet;
        public int pageCount = 0;
        public boolean pageCountSet;
        public int priority = 0;
        public boolean prioritySet;
        public int revision = 0;
        public boolean revisionSet;
        public String summary = "";
        public boolean summarySet;
        /**
         * This string field shares its name with the local tag variable in mergeFrom; inside that
         * method, this.tag is needed to reach the field.
         */
        public String tag = "";
        public boolean tagSet;
        public int version = 0;
        public boolean versionSet;

        public Document setPriority(int value) {
            this.prioritySet = true;
            this.priority = value;
            return this;
        }

        public Document setSummary(String value) {
            this.summarySet = true;
            this.summary = value;
            return this;
        }

        public boolean hasAuthor() {
            return this.authorSet;
        }

        public int getPageCount() {
            return this.pageCount;
        }

        public String getCategory() {
            return this.category;
        }

        public Document setVersion(int value) {
            this.versionSet = true;
            this.version = value;
            return this;
        }

        public Document setCategory(String value) {
            this.categorySet = true;
            this.category = value;
            return this;
        }

        public boolean hasSummary() {
            return this.summarySet;
        }

        public int getPriority() {
            return this.priority;
        }

        public String getTag() {
            return this.tag;
        }

        public Document setTag(String value) {
            this.tagSet = true;
            this.tag = value;
            return this;
        }

        public boolean hasPageCount() {
            return this.pageCountSet;
        }

        public int getVersion() {
            return this.version;
        }

        public String getLanguage() {
            return this.language;
        }

        public Document setLanguage(String value) {
            this.languageSet = true;
            this.language = value;
            return this;
        }

        public boolean hasCategory() {
            return this.categorySet;
        }

        public boolean hasTag() {
            return this.tagSet;
        }

        public boolean hasLanguage() {
            return this.languageSet;
        }

        public boolean hasLimits() {
            return this.limitsSet;
        }

        public boolean hasPriority() {
            return this.prioritySet;
        }

        public boolean hasAddress() {
            return this.addressSet;
        }

        public boolean hasMailingAddress() {
            return this.mailingAddressSet;
        }

        public boolean hasVersion() {
            return this.versionSet;
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // revision is written with writeSInt32, the zigzag form that keeps small negative
            // numbers short. The size calculation and mergeFrom must use the matching SInt32
            // calls.
            if (this.revisionSet) {
                channel.writeSInt32(1, this.revision);
            }
            if (this.nameSet) {
                channel.writeString(2, this.name);
            }
            if (this.authorSet) {
                channel.writeString(3, this.author);
            }
            if (this.summarySet) {
                channel.writeString(4, this.summary);
            }
            if (this.pageCountSet) {
                channel.writeInt32(5, this.pageCount);
            }
            if (this.categorySet) {
                channel.writeString(6, this.category);
            }
            if (this.tagSet) {
                channel.writeString(7, this.tag);
            }
            if (this.languageSet) {
                channel.writeString(8, this.language);
            }
            // The nested Limits goes out as field 9 between the string and integer fields;
            // setLimits refuses null, so a set flag is paired with an object.
            if (this.limitsSet) {
                channel.writeMessage(9, this.limits);
            }
            if (this.prioritySet) {
                channel.writeInt32(10, this.priority);
            }
            // address and mailingAddress are written as separate fields 11 and 12, each under its
            // own flag, even though both start as the same empty Bytes.
            if (this.addressSet) {
                channel.writeBytes(11, this.address);
            }
            if (this.mailingAddressSet) {
                channel.writeBytes(12, this.mailingAddress);
            }
            if (this.versionSet) {
                channel.writeInt32(13, this.version);
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (this.revisionSet) {
                // Uses the SInt32 size so the count matches the zigzag bytes that writeTo emits
                // for field 1.
                size = 0 + CodedOutput.computeSInt32Size(1, this.revision);
            }
            if (this.nameSet) {
                size += CodedOutput.computeStringSize(2, this.name);
            }
            if (this.authorSet) {
                size += CodedOutput.computeStringSize(3, this.author);
            }
            if (this.summarySet) {
                size += CodedOutput.computeStringSize(4, this.summary);
            }
            if (this.pageCountSet) {
                size += CodedOutput.computeInt32Size(5, this.pageCount);
            }
            if (this.categorySet) {
                size += CodedOutput.computeStringSize(6, this.category);
            }
            if (this.tagSet) {
                size += CodedOutput.computeStringSize(7, this.tag);
            }
            if (this.languageSet) {
                size += CodedOutput.computeStringSize(8, this.language);
            }
            if (this.limitsSet) {
                // Counts the nested Limits through computeMessageSize, which must agree with
                // writeMessage in writeTo for the total to be right.
                size += CodedOutput.computeMessageSize(9, this.limits);
            }
            if (this.prioritySet) {
                size += CodedOutput.computeInt32Size(10, this.priority);
            }
            if (this.addressSet) {
                size += CodedOutput.computeBytesSize(11, this.address);
            }
            if (this.mailingAddressSet) {
                size += CodedOutput.computeBytesSize(12, this.mailingAddress);
            }
            if (this.versionSet) {
                size += CodedOutput.computeInt32Size(13, this.version);
            }
            this.memoizedSize = size;
            return size;
        }

        public String getName() {
            return this.name;
        }

        public Bytes getAddress() {
            return this.address;
        }

        public Limits getLimits() {
            return this.limits;
        }

        public Document setRevision(int value) {
            this.revisionSet = true;
            this.revision = value;
            return this;
        }

        public Document setName(String value) {
            this.nameSet = true;
            this.name = value;
            return this;
        }

        public Document setAddress(Bytes value) {
            this.addressSet = true;
            this.address = value;
            return this;
        }

        @Override
        public Document mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                // The local tag hides the string field named tag for the rest of this method, so
                // the switch tests the wire tag, not the field.
                int tag = channel.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Tag 8 is field 1 as a varint, decoded with readSInt32 so the zigzag
                        // value written by writeTo comes back as the same int.
                        setRevision(channel.readSInt32());
                        break;
                    case 18:
                        setName(channel.readString());
                        break;
                    // 18 through 66, skipping 42, are the string fields 2, 3, 4, 6, 7 and 8; 40 is
                    // field 5, the page count, as a varint.
                    case 26:
                        setAuthor(channel.readString());
                        break;
                    case 34:
                        setSummary(channel.readString());
                        break;
                    case 40:
                        setPageCount(channel.readInt32());
                        break;
                    case 50:
                        setCategory(channel.readString());
                        break;
                    case 58:
                        setTag(channel.readString());
                        break;
                    case 66:
                        setLanguage(channel.readString());
                        break;
                    // 74 is field 9, length-delimited. A fresh Limits is filled by readMessage and
                    // replaces any earlier one, so repeated occurrences are not merged.
                    case 74: {
                        Limits value = new Limits();
                        channel.readMessage(value);
                        setLimits(value);
                        break;
                    }
                    case 80:
                        setPriority(channel.readInt32());
                        break;
                    // 90 and 98 are fields 11 and 12 as bytes; 104 is field 13 as a varint. Each
                    // one overwrites the value set by any earlier occurrence.
                    case 90:
                        setAddress(channel.readBytes());
                        break;
                    case 98:
                        setMailingAddress(channel.readBytes());
                        break;
                    case 104:
                        setVersion(channel.readInt32());
                        break;
                    default:
                        // When skipField returns true, break resumes the while loop; otherwise the
                        // partly filled Document is returned.
                        if (channel.skipField(tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public Document setLimits(Limits value) {
            // A null argument makes getClass() throw NullPointerException, so limitsSet never
            // becomes true with limits left null through this setter.
            value.getClass();
            this.limitsSet = true;
            this.limits = value;
            return this;
        }

        public boolean hasRevision() {
            return this.revisionSet;
        }

        public String getAuthor() {
            return this.author;
        }

        public Bytes getMailingAddress() {
            return this.mailingAddress;
        }

        public Document setPageCount(int value) {
            this.pageCountSet = true;
            this.pageCount = value;
            return this;
        }

        public Document setAuthor(String value) {
            this.authorSet = true;
            this.author = value;
            return this;
        }

        public Document setMailingAddress(Bytes value) {
            this.mailingAddressSet = true;
            this.mailingAddress = value;
            return this;
        }

        public boolean hasName() {
            return this.nameSet;
        }

        public int getRevision() {
            return this.revision;
        }

        public String getSummary() {
            return this.summary;
        }
    }

    /**
     * A Bytes item as field 1 and a nested Limits as field 2. item starts as Bytes.EMPTY and
     * limits as null until they are set or parsed.
     */
    public static final class Container extends BaseMessage {
        public Bytes item = Bytes.EMPTY;
        public boolean itemSet;
        public Limits limits = null;
        public boolean limitsSet;
        public int memoizedSize = -1;

        public static Container parseFrom(byte[] data) throws InvalidMessageException {
            return (Container) new Container().mergeFrom(data);
        }

        public Container setItem(Bytes value) {
            this.itemSet = true;
            this.item = value;
            return this;
        }

        @Override
        public int getSerializedSize() {
            if (this.memoizedSize < 0) {
                computeSerializedSize();
            }
            return this.memoizedSize;
        }

        @Override
        public void writeTo(CodedOutput channel) throws IOException {
            // The item is written before the nested Limits, matching field numbers 1 and 2 and the
            // order used in computeSerializedSize.
            if (this.itemSet) {
                channel.writeBytes(1, this.item);
            }
            if (this.limitsSet) {
                channel.writeMessage(2, this.limits);
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (this.itemSet) {
                size = 0 + CodedOutput.computeBytesSize(1, this.item);
            }
            if (this.limitsSet) {
                size += CodedOutput.computeMessageSize(2, this.limits);
            }
            this.memoizedSize = size;
            return size;
        }

        public Bytes getItem() {
            return this.item;
        }

        public Limits getLimits() {
            return this.limits;
        }

        @Override
        public Container mergeFrom(TaskAdapter channel) throws IOException {
            while (true) {
                int tag = channel.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2, read as Bytes into item.
                if (tag == 10) {
                    setItem(channel.readBytes());
                } else if (tag == 18) {
                    // Tag 18 is field 2, length-delimited. Each occurrence creates a new Limits,
                    // has readMessage fill it, and replaces the previous one.
                    Limits value = new Limits();
                    channel.readMessage(value);
                    setLimits(value);
                } else if (!channel.skipField(tag)) {
                    return this;
                }
            }
        }

        public Container setLimits(Limits value) {
            // Rejects null through the NullPointerException thrown by getClass(), before either
            // limits field changes.
            value.getClass();
            this.limitsSet = true;
            this.limits = value;
            return this;
        }

        public boolean hasItem() {
            return this.itemSet;
        }

        public boolean hasLimits() {
            return this.limitsSet;
        }
    }
}
