/*
 * Describes the navigation action into the upload-document screen as a NavDirections value. The
 * static toUploadDocumentFragment factory builds a ToUploadDocumentFragment that carries
 * documentType, isExample and verificationType in a name-keyed map. The navigation library reads
 * getActionId for the action and getArguments for the Bundle it delivers, and that Bundle uses the
 * same keys UploadDocumentFragmentArgs.fromBundle expects. The setters change the same object and
 * return it for chaining.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brilaria.feature.profile.verification_status.R;

import java.util.HashMap;

public class UploadDocumentFragmentDirections {
  /**
   * Private constructor: the class is used only through its static factory.
   */
  private UploadDocumentFragmentDirections() {
  }

  @NonNull
  public static ToUploadDocumentFragment toUploadDocumentFragment(@NonNull String documentType,
      boolean isExample, @NonNull String verificationType) {
    return new ToUploadDocumentFragment(documentType, isExample, verificationType);
  }

  /**
   * Unlike UploadDocumentFragmentArgs, this object stays mutable after creation. Each setter
   * replaces an entry in the same map and returns this, so a shared instance changes for every
   * holder.
   */
  public static class ToUploadDocumentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUploadDocumentFragment(@NonNull String documentType, boolean isExample,
        @NonNull String verificationType) {
      // All three values are required, and the strings are checked for null up front, so
      // getArguments always finds every key.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUploadDocumentFragment setDocumentType(@NonNull String documentType) {
      if (documentType == null) {
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("documentType", documentType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUploadDocumentFragment setIsExample(boolean isExample) {
      this.arguments.put("isExample", isExample);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUploadDocumentFragment setVerificationType(@NonNull String verificationType) {
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to the returned Bundle do not reach
      // this object's map.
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
      // A fixed resource id taken from this module's R class rather than from the map, so none of
      // the setters affect it.
      return R.id.to_uploadDocumentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDocumentType() {
      return (String) arguments.get("documentType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsExample() {
      // Unboxes the stored Boolean; the constructor always stores one, so the key cannot be
      // missing here.
      return (boolean) arguments.get("isExample");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVerificationType() {
      return (String) arguments.get("verificationType");
    }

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
      // Equality also compares the action id, which mirrors hashCode folding the id in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDocumentType() != null ? getDocumentType().hashCode() : 0);
      result = 31 * result + (getIsExample() ? 1 : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      // Folds the action id in last, giving 31*h + actionId, where h is the three-argument hash
      // computed as in UploadDocumentFragmentArgs.
      result = 31 * result + getActionId();
      return result;
    }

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
