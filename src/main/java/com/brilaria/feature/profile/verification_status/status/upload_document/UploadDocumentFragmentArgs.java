/*
 * Holds the three navigation arguments of the upload-document screen, documentType, isExample and
 * verificationType, in one untyped map keyed by their names. Instances are read back from a Bundle
 * or SavedStateHandle by fromBundle and fromSavedStateHandle, which reject a missing key or a null
 * string. They can also be assembled through Builder, whose full constructor needs all three
 * values. Typed getters cast map entries back, toBundle and toSavedStateHandle write them out
 * under the same keys, and equals, hashCode and toString work on the three values.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UploadDocumentFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every accessor; keys are the literal argument names and values are a String
   * or a boxed Boolean, so each getter casts on the way out.
   */
  private final HashMap arguments = new HashMap();

  private UploadDocumentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UploadDocumentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadDocumentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadDocumentFragmentArgs __result = new UploadDocumentFragmentArgs();
    // Sets the loader the Bundle uses when it unmarshals its contents, before the first
    // containsKey call touches them.
    bundle.setClassLoader(UploadDocumentFragmentArgs.class.getClassLoader());
    // Each argument is required: an absent key throws IllegalArgumentException instead of falling
    // back to a default, and a key that is present but holds a null string throws as well.
    if (bundle.containsKey("documentType")) {
      String documentType;
      documentType = bundle.getString("documentType");
      if (documentType == null) {
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("documentType", documentType);
    } else {
      throw new IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isExample")) {
      boolean isExample;
      // getBoolean cannot report null, so a key that is present with a non-boolean value reads as
      // false rather than failing.
      isExample = bundle.getBoolean("isExample");
      __result.arguments.put("isExample", isExample);
    } else {
      throw new IllegalArgumentException("Required argument \"isExample\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("verificationType")) {
      String verificationType;
      verificationType = bundle.getString("verificationType");
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("verificationType", verificationType);
    } else {
      throw new IllegalArgumentException("Required argument \"verificationType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadDocumentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UploadDocumentFragmentArgs __result = new UploadDocumentFragmentArgs();
    // Mirrors fromBundle key by key and message by message, but reads from a SavedStateHandle, so
    // no class loader is set.
    if (savedStateHandle.contains("documentType")) {
      String documentType;
      documentType = savedStateHandle.get("documentType");
      if (documentType == null) {
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("documentType", documentType);
    } else {
      throw new IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isExample")) {
      boolean isExample;
      // Auto-unboxing means a null stored under isExample throws NullPointerException here, and a
      // non-Boolean value throws ClassCastException.
      isExample = savedStateHandle.get("isExample");
      __result.arguments.put("isExample", isExample);
    } else {
      throw new IllegalArgumentException("Required argument \"isExample\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("verificationType")) {
      String verificationType;
      verificationType = savedStateHandle.get("verificationType");
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("verificationType", verificationType);
    } else {
      throw new IllegalArgumentException("Required argument \"verificationType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDocumentType() {
    // Returns null only if the map lacks the key, and every creation path in this class fills all
    // three keys.
    return (String) arguments.get("documentType");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsExample() {
    // The cast unboxes the stored Boolean, so a map without isExample would throw
    // NullPointerException rather than return false.
    return (boolean) arguments.get("isExample");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVerificationType() {
    return (String) arguments.get("verificationType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; since all three are always present, passing the
    // result to fromBundle yields an equal object.
    if (arguments.containsKey("documentType")) {
      String documentType = (String) arguments.get("documentType");
      __result.putString("documentType", documentType);
    }
    if (arguments.containsKey("isExample")) {
      boolean isExample = (boolean) arguments.get("isExample");
      __result.putBoolean("isExample", isExample);
    }
    if (arguments.containsKey("verificationType")) {
      String verificationType = (String) arguments.get("verificationType");
      __result.putString("verificationType", verificationType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle into a fresh handle, so fromSavedStateHandle on the result
    // yields equal arguments.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("documentType")) {
      String documentType = (String) arguments.get("documentType");
      __result.set("documentType", documentType);
    }
    if (arguments.containsKey("isExample")) {
      boolean isExample = (boolean) arguments.get("isExample");
      __result.set("isExample", isExample);
    }
    if (arguments.containsKey("verificationType")) {
      String verificationType = (String) arguments.get("verificationType");
      __result.set("verificationType", verificationType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UploadDocumentFragmentArgs that = (UploadDocumentFragmentArgs) object;
    // Key presence is compared before the values, so that an absent key and a key holding null are
    // told apart. The values are then compared with equals for the strings and with == for the
    // boolean.
    if (arguments.containsKey("documentType") != that.arguments.containsKey("documentType")) {
      return false;
    }
    if (getDocumentType() != null ? !getDocumentType().equals(that.getDocumentType()) : that.getDocumentType() != null) {
      return false;
    }
    if (arguments.containsKey("isExample") != that.arguments.containsKey("isExample")) {
      return false;
    }
    if (getIsExample() != that.getIsExample()) {
      return false;
    }
    if (arguments.containsKey("verificationType") != that.arguments.containsKey("verificationType")) {
      return false;
    }
    if (getVerificationType() != null ? !getVerificationType().equals(that.getVerificationType()) : that.getVerificationType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the three values in a fixed order with multiplier 31, matching what equals compares.
    // For example, with both strings hashing to 0 and isExample true: 31*1+0 = 31, then 31*31+1 =
    // 962, then 31*962+0 = 29822.
    int result = 1;
    result = 31 * result + (getDocumentType() != null ? getDocumentType().hashCode() : 0);
    result = 31 * result + (getIsExample() ? 1 : 0);
    result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UploadDocumentFragmentArgs{"
        + "documentType=" + getDocumentType()
        + ", isExample=" + getIsExample()
        + ", verificationType=" + getVerificationType()
        + "}";
  }

  /**
   * Mutable assembler for arguments. build hands this map to the private constructor, which copies
   * it, so setter calls made after build do not change an object that was already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(UploadDocumentFragmentArgs original) {
      // Copies the source map, so edits through this Builder leave the original arguments
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String documentType, boolean isExample,
        @NonNull String verificationType) {
      // Null strings are rejected on entry, so every Builder made this way holds all three keys
      // with non-null strings.
      if (documentType == null) {
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("documentType", documentType);
      this.arguments.put("isExample", isExample);
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
    }

    @NonNull
    public UploadDocumentFragmentArgs build() {
      UploadDocumentFragmentArgs result = new UploadDocumentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDocumentType(@NonNull String documentType) {
      if (documentType == null) {
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("documentType", documentType);
      return this;
    }

    @NonNull
    public Builder setIsExample(boolean isExample) {
      // The boolean is boxed into the map; no null check is needed because a primitive cannot be
      // null.
      this.arguments.put("isExample", isExample);
      return this;
    }

    @NonNull
    public Builder setVerificationType(@NonNull String verificationType) {
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDocumentType() {
      return (String) arguments.get("documentType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsExample() {
      return (boolean) arguments.get("isExample");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVerificationType() {
      return (String) arguments.get("verificationType");
    }
  }
}
