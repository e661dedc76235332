/*
 * Holds one set of scanner read settings as public mutable fields. Each enum maps its choices to
 * integer ids. The no-argument constructor fills every field through setDefault. clone gives the
 * copy its own DataEditProgramming. For Parcelable, writeToParcel writes each field in a fixed
 * order, storing enums as ids, and the private Parcel constructor reads them back in that same
 * order, so the two sequences must change together.
 */
package com.eltevio.settings.readoption;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadOption implements Cloneable, Parcelable {

    /**
     * Ids run from 0 to 3. Like the other enums, valueOf(int) overloads the generated
     * valueOf(String) with a linear search by id. For example, 2 gives REGULAR_AREA, while 4
     * throws IllegalArgumentException.
     */
    public enum CentralReading {
        DISABLE(0),
        SMALL_AREA(1),
        REGULAR_AREA(2),
        LARGE_AREA(3);

        private final int id;

        CentralReading(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static CentralReading valueOf(int id) {
            for (CentralReading value : values()) {
                if (value.getId() == id) return value;
            }

            throw new IllegalArgumentException("no such enum object for the id: " + id);
        }
    }

    /**
     * Ids start at 1, so valueOf(0) throws rather than returning a constant.
     */
    public enum CameraIllumination {
        TURN_ON(1),
        TURN_OFF(2),
        ALTERNATIVE(3),
        MIRROR_REFLECTION(4);

        private final int id;

        CameraIllumination(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static CameraIllumination valueOf(int id) {
            for (CameraIllumination value : values()) {
                if (value.getId() == id) return value;
            }

            throw new IllegalArgumentException("no such enum object for the id: " + id);
        }
    }

    /**
     * Ids run from 0 to 2. An unknown id, such as 3 arriving from a parcel, makes valueOf throw.
     */
    public enum ReadMode {
        SINGLE(0),
        MULTIPLE(1),
        CONTINUOUS(2);

        private final int id;

        ReadMode(int id) {
            this.id = id;
        }

        public static ReadMode valueOf(int id) {
            for (ReadMode value : values()) {
                if (value.getId() == id) return value;
            }

            throw new IllegalArgumentException("no such enum object for the id: " + id);
        }

        public int getId() {
            return id;
        }
    }

    /**
     * NORMAL has the highest id (7) and is the value setDefault chooses.
     */
    public enum MarginCheck {
        NO_CHECK(0),
        LEVEL1(1),
        LEVEL2(2),
        LEVEL3(3),
        LEVEL4(4),
        LEVEL5(5),
        LEVEL6(6),
        NORMAL(7);

        private final int id;

        MarginCheck(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static MarginCheck valueOf(int id) {
            for (MarginCheck value : values()) {
                if (value.getId() == id) return value;
            }

            throw new IllegalArgumentException("no such enum object for the id: " + id);
        }
    }

    /**
     * Each constant's id equals its numeric suffix, so REDUNDANCY_3 has id 3, the default.
     */
    public enum Redundancy {
        REDUNDANCY_0(0),
        REDUNDANCY_1(1),
        REDUNDANCY_2(2),
        REDUNDANCY_3(3),
        REDUNDANCY_4(4),
        REDUNDANCY_5(5),
        REDUNDANCY_6(6),
        REDUNDANCY_7(7),
        REDUNDANCY_8(8);

        private final int id;

        Redundancy(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static Redundancy valueOf(int id) {
            for (Redundancy value : values()) {
                if (value.getId() == id) return value;
            }

            throw new IllegalArgumentException("no such enum object for the id: " + id);
        }
    }

    /**
     * Ids run from 1 to 3, so 0 is not accepted by valueOf.
     */
    public enum PositiveNegative {
        POSITIVE_ONLY(1),
        NEGATIVE_ONLY(2),
        POSITIVE_NEGATIVE(3);

        private final int id;

        PositiveNegative(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static PositiveNegative valueOf(int id) {
            for (PositiveNegative value : values()) {
                if (value.getId() == id) return value;
            }

            throw new IllegalArgumentException("no such enum object for the id: " + id);
        }
    }

    public CentralReading centralReading;
    public boolean aimerEnabled;
    public CameraIllumination cameraIllumination;
    public ReadMode readMode;
    public int readTime;
    public MarginCheck marginCheck;
    public Redundancy redundancy;
    public PositiveNegative positiveNegative;
    public boolean triggerRepeatEnabled;
    public String decodeCommand;
    public int maxUniqueRead;
    public int multipleReadResetTime;
    public boolean fastMultipleReadEnable;
    public boolean decodeEndEnable;
    public int decodeTimeout;
    /**
     * clone copies this object deeply, while every other field is copied by value or shared as an
     * immutable reference.
     */
    public DataEditProgramming dataEditProgramming;

    public ReadOption() {
        setDefault();
    }

    /**
     * Every field is overwritten. dataEditProgramming gets a fresh instance, so a
     * DataEditProgramming that callers held before is left unchanged and no longer attached.
     */
    public void setDefault() {
        centralReading = CentralReading.DISABLE;
        aimerEnabled = true;
        cameraIllumination = CameraIllumination.TURN_ON;
        readMode = ReadMode.SINGLE;
        readTime = 0;
        marginCheck = MarginCheck.NORMAL;
        redundancy = Redundancy.REDUNDANCY_3;
        positiveNegative = PositiveNegative.POSITIVE_ONLY;
        triggerRepeatEnabled = false;
        decodeCommand = "";
        maxUniqueRead = 20;
        multipleReadResetTime = 700;
        fastMultipleReadEnable = true;
        decodeEndEnable = true;
        decodeTimeout = 2000;
        dataEditProgramming = new DataEditProgramming();
    }

    @Override
    public ReadOption clone() throws CloneNotSupportedException {
        // super.clone copies all fields shallowly. The enums and the String cannot change, so
        // sharing them does not link the two objects. If dataEditProgramming has been set to null,
        // the next line throws NullPointerException.
        ReadOption options = (ReadOption) super.clone();
        options.dataEditProgramming = dataEditProgramming.clone();
        return options;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Reading out of step would
     * make valueOf meet ids it does not know and throw IllegalArgumentException.
     */
    private ReadOption(Parcel p) {
        centralReading = CentralReading.valueOf(p.readInt());
        aimerEnabled = p.readBoolean();
        cameraIllumination = CameraIllumination.valueOf(p.readInt());
        readMode = ReadMode.valueOf(p.readInt());
        readTime = p.readInt();
        marginCheck = MarginCheck.valueOf(p.readInt());
        redundancy = Redundancy.valueOf(p.readInt());
        positiveNegative = PositiveNegative.valueOf(p.readInt());
        triggerRepeatEnabled = p.readBoolean();
        decodeCommand = p.readString();
        maxUniqueRead = p.readInt();
        multipleReadResetTime = p.readInt();
        fastMultipleReadEnable = p.readBoolean();
        decodeEndEnable = p.readBoolean();
        decodeTimeout = p.readInt();
        // DataEditProgramming's own class loader is passed so that the parcelable can be
        // recreated.
        dataEditProgramming = p.readParcelable(DataEditProgramming.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Enums are stored by getId, not by ordinal. For CameraIllumination the two differ:
        // TURN_ON has ordinal 0 but id 1.
        parcel.writeInt(centralReading.getId());
        parcel.writeBoolean(aimerEnabled);
        parcel.writeInt(cameraIllumination.getId());
        parcel.writeInt(readMode.getId());
        parcel.writeInt(readTime);
        parcel.writeInt(marginCheck.getId());
        parcel.writeInt(redundancy.getId());
        parcel.writeInt(positiveNegative.getId());
        parcel.writeBoolean(triggerRepeatEnabled);
        parcel.writeString(decodeCommand);
        parcel.writeInt(maxUniqueRead);
        parcel.writeInt(multipleReadResetTime);
        parcel.writeBoolean(fastMultipleReadEnable);
        parcel.writeBoolean(decodeEndEnable);
        parcel.writeInt(decodeTimeout);
        parcel.writeParcelable(dataEditProgramming, flags);
    }

    /**
     * Parcelable needs this static CREATOR. newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<ReadOption> CREATOR = new Creator<ReadOption>() {
        @Override
        public ReadOption createFromParcel(Parcel parcel) {
            return new ReadOption(parcel);
        }

        @Override
        public ReadOption[] newArray(int size) {
            return new ReadOption[size];
        }
    };
}
