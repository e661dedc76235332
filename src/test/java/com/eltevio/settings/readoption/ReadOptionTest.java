/*
 * Tests ReadOption's setDefault, clone and Parcelable round trip by comparing every public
 * instance field through reflection, so a field that changed() leaves alone is still compared.
 * changed() sets the listed fields to fixed values, and assertSameSettings treats
 * dataEditProgramming apart because it can only be checked for presence.
 */
package com.eltevio.settings.readoption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class ReadOptionTest {

    private static ReadOption changed() {
        ReadOption option = new ReadOption();
        option.centralReading = ReadOption.CentralReading.LARGE_AREA;
        option.aimerEnabled = false;
        option.cameraIllumination = ReadOption.CameraIllumination.MIRROR_REFLECTION;
        option.readMode = ReadOption.ReadMode.CONTINUOUS;
        option.readTime = 5;
        option.marginCheck = ReadOption.MarginCheck.LEVEL2;
        option.redundancy = ReadOption.Redundancy.REDUNDANCY_8;
        option.positiveNegative = ReadOption.PositiveNegative.POSITIVE_NEGATIVE;
        option.triggerRepeatEnabled = true;
        option.decodeCommand = "@RDT";
        option.maxUniqueRead = 7;
        option.multipleReadResetTime = 300;
        option.decodeEndEnable = false;
        option.decodeTimeout = 900;
        return option;
    }

    /** Every public field equal, and each side with a DataEditProgramming of its own. */
    private static void assertSameSettings(ReadOption expected, ReadOption actual) throws Exception {
        for (Field field : ReadOption.class.getFields()) {
            // DataEditProgramming has no equals of its own, so two distinct copies would compare
            // unequal; only presence is checked.
            if (field.getType() == DataEditProgramming.class) {
                assertNotNull(field.get(actual));
            } else if (!Modifier.isStatic(field.getModifiers())) {
                // The field name is the failure message, so a mismatch tells which setting
                // differs.
                assertEquals(field.getName(), field.get(expected), field.get(actual));
            }
        }
    }

    @Test
    public void setDefaultRestoresEveryFieldWithNewDataEditProgramming() throws Exception {
        ReadOption option = changed();
        DataEditProgramming before = option.dataEditProgramming;
        option.setDefault();
        // setDefault must yield exactly what the constructor gives; changed() set decodeTimeout to
        // 900, and the default checked next is 2000.
        assertSameSettings(new ReadOption(), option);
        assertEquals(2000, option.decodeTimeout);
        // setDefault must replace the DataEditProgramming, not keep the old instance.
        assertNotSame(before, option.dataEditProgramming);
    }

    @Test
    public void cloneCopiesEveryFieldAndSharesNoDataEditProgramming() throws Exception {
        ReadOption option = changed();
        ReadOption copy = option.clone();
        assertSameSettings(option, copy);
        // A bare super.clone would share this object, so clone must copy it separately.
        assertNotSame(option.dataEditProgramming, copy.dataEditProgramming);
    }

    @Test
    public void parcelRoundTripKeepsEveryFieldAndRejectsUnknownEnumId() throws Exception {
        Parcel parcel = Parcel.obtain();
        changed().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A second changed() call supplies equal expected values, since the written instance was
        // not kept.
        assertSameSettings(changed(), ReadOption.CREATOR.createFromParcel(parcel));

        // cameraIllumination follows an int and a boolean (written as an int); its ids start at 1.
        parcel.setDataPosition(8);
        // Offset 8 is past two 4-byte ints; 0 is not the id of any CameraIllumination.
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        // An unknown id must raise IllegalArgumentException rather than give a value.
        assertThrows(IllegalArgumentException.class, () -> ReadOption.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
