/*
 * Builds the navigation actions that leave the verification status screen. One goes to the
 * document upload destination with three arguments, and one goes to the ID upload destination with
 * none. The argument-carrying action keeps its values in a map and rejects null strings in both
 * the constructor and the setters. It copies the values into a Bundle when navigation calls
 * getArguments. equals and hashCode compare those values plus the action id.
 */
package com.brilaria.feature.profile.verification_status.status;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brilaria.feature.profile.verification_status.R;

import java.util.HashMap;

public class VerificationStatusFragmentDirections {
  /**
   * Never instantiated; callers use the static factories.
   */
  private VerificationStatusFragmentDirections() {
  }

  @NonNull
  public static ToUploadDocumentFragment toUploadDocumentFragment(@NonNull String documentType,
      boolean isExample, @NonNull String verificationType) {
    // Both strings must be non-null, or the constructor throws IllegalArgumentException.
    return new ToUploadDocumentFragment(documentType, isExample, verificationType);
  }

  @NonNull
  public static NavDirections toUploadDocumentIdFragment() {
    // Carries no arguments, so a plain ActionOnlyNavDirections holding only the action id is
    // enough.
    return new ActionOnlyNavDirections(R.id.to_uploadDocumentIdFragment);
  }

  public static class ToUploadDocumentFragment implements NavDirections {
    /**
     * Keyed by argument name. These keys are the names the destination reads from the Bundle, and
     * all three are present once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    private ToUploadDocumentFragment(@NonNull String documentType, boolean isExample,
        @NonNull String verificationType) {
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
    public ToUploadDocumentFragment setDocumentType(@NonNull String documentType) {
      if (documentType == null) {
        throw new IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("documentType", documentType);
      return this;
    }

    @NonNull
    public ToUploadDocumentFragment setIsExample(boolean isExample) {
      this.arguments.put("isExample", isExample);
      return this;
    }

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
      // Each value is copied only if its key is present. The constructor puts all three keys and
      // the setters only replace them, so the Bundle holds three entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("documentType")) {
        String documentType = (String) arguments.get("documentType");
        __result.putString("documentType", documentType);
      }
      if (arguments.containsKey("isExample")) {
        // The stored Boolean is unboxed here. The key is known to exist, so the cast has a value
        // to work on.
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
      // The action id is the same for every instance and is part of equality and hashing.
      return R.id.to_uploadDocumentFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUploadDocumentFragment that = (ToUploadDocumentFragment) object;
      // Key presence is compared before the values, so two objects differ if one lacks an argument
      // the other has.
      if (arguments.containsKey("documentType") != that.arguments.containsKey("documentType")) {
        return false;
      }
      // Null-safe comparison of the document types, although the constructor and setters keep them
      // non-null.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the same fields that equals compares, using the 31 multiplier, so equal
      // directions hash equally.
      result = 31 * result + (getDocumentType() != null ? getDocumentType().hashCode() : 0);
      result = 31 * result + (getIsExample() ? 1 : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and all three arguments, for logs.
      return "ToUploadDocumentFragment(actionId=" + getActionId() + "){"
          + "documentType=" + getDocumentType()
          + ", isExample=" + getIsExample()
          + ", verificationType=" + getVerificationType()
          + "}";
    }
  }
}
