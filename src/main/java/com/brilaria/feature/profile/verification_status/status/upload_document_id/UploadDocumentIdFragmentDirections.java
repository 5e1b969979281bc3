/*
 * Builds the navigation action that opens the upload-document screen together with its three
 * arguments. A caller gets a ToUploadDocumentFragment from the static factory and may adjust it
 * through the chained setters. It then hands the object to the Navigation library, which reads
 * getActionId and getArguments. Arguments stay in a private map until getArguments copies them
 * into a fresh Bundle, so the key strings written there are the names the receiving screen must
 * read.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document_id;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brilaria.feature.profile.verification_status.R;

import java.util.HashMap;

public class UploadDocumentIdFragmentDirections {
  /**
   * The private constructor stops instances; the class only offers the static factory.
   */
  private UploadDocumentIdFragmentDirections() {
  }

  /**
   * Both strings must be non-null: a null documentType or verificationType makes the constructor
   * throw IllegalArgumentException.
   */
  public static ToUploadDocumentFragment toUploadDocumentFragment(
      String documentType, boolean isExample, String verificationType) {
    return new ToUploadDocumentFragment(documentType, isExample, verificationType);
  }

  public static class ToUploadDocumentFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor fills all three keys and nothing
     * removes them, so the containsKey checks below succeed for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ToUploadDocumentFragment(String documentType, boolean isExample,
        String verificationType) {
      if (documentType == null) {
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("documentType", documentType);
      // Stored as a boxed Boolean; getIsExample and getArguments unbox it again.
      this.arguments.put("isExample", isExample);
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
    }

    /**
     * Each setter overwrites a value in this same instance and returns it, so calls chain; equals,
     * hashCode and getArguments see the new value afterwards.
     */
    public ToUploadDocumentFragment setDocumentType(String documentType) {
      if (documentType == null) {
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("documentType", documentType);
      return this;
    }

    public ToUploadDocumentFragment setIsExample(boolean isExample) {
      this.arguments.put("isExample", isExample);
      return this;
    }

    public ToUploadDocumentFragment setVerificationType(String verificationType) {
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changes made to a returned Bundle do not reach this
     * object or a later call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      // Returns the same action id for every instance, whatever the argument values.
      return R.id.to_uploadDocumentFragment;
    }

    @SuppressWarnings("unchecked")
    public String getDocumentType() {
      return (String) arguments.get("documentType");
    }

    /**
     * Unboxes the stored Boolean; the key is set from construction on, so the unboxing always
     * finds a value.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsExample() {
      return (boolean) arguments.get("isExample");
    }

    @SuppressWarnings("unchecked")
    public String getVerificationType() {
      return (String) arguments.get("verificationType");
    }

    /**
     * Two directions are equal when each key is present in both or in neither, the values match (a
     * null matches only a null), and the action ids agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUploadDocumentFragment that = (ToUploadDocumentFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the fields in a fixed order with multiplier 31, and int overflow wraps. With document
     * hash d, isExample true, verification hash v and action id a, the result is (((31 + d) * 31 +
     * 1) * 31 + v) * 31 + a; isExample false adds 0 instead of 1.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDocumentType() != null ? getDocumentType().hashCode() : 0);
      result = 31 * result + (getIsExample() ? 1 : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * For example, with action id 5 this gives
     * ToUploadDocumentFragment(actionId=5){documentType=passport, isExample=false,
     * verificationType=identity}.
     */
    @Override
    public String toString() {
      return "ToUploadDocumentFragment(actionId=" + getActionId() + "){"
          + "documentType=" + getDocumentType()
          + ", isExample=" + getIsExample()
          + ", verificationType=" + getVerificationType()
          + "}";
    }
  }
}
