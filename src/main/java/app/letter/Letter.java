/*
 * Letter holds either two strings (kind 0, from the two-argument constructor) or two lists (kind
 * 1, from the no-argument one), and each method casts the fields to one of these shapes. So
 * drainTo needs a kind 1 letter and parseBody needs kind 0, or the cast throws ClassCastException.
 */
package app.letter;

import logging.ErrorLogger;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONObject;

/**
 * Kind 0 holds an envelope and a body as strings; kind 1 uses the envelope
 * field as a synchronized queue.
 */
public final class Letter {
  public final Serializable envelope;
  public final Serializable body;
  public final int kind;

  public Letter(String e, String b) {
    kind = 0;
    envelope = e;
    body = b;
  }

  public Letter() {
    kind = 1;
    envelope = new LinkedList();
    body = new LinkedList();
  }

  /**
   * Copies and clears inside one lock on the envelope list.
   */
  public final void drainTo(ArrayList target) {
    synchronized ((LinkedList) envelope) {
      ((LinkedList) envelope).size();
      target.addAll((LinkedList) envelope);
      ((LinkedList) envelope).clear();
    }
  }

  public final JSONObject parseBody() {
    // A null or empty body returns null without parsing; malformed JSON is logged and also yields
    // null.
    if (TextUtils.isEmpty((String) body)) return null;
    try {
      return new JSONObject((String) body);
    } catch (Exception e) {
      ErrorLogger.logException(e);
      return null;
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 0:
        return String.format("<Letter envelop=%s body=%s>", (String) envelope, (String) body);
    }
    // Kind 1 letters use Object's default string.
    return super.toString();
  }
}
