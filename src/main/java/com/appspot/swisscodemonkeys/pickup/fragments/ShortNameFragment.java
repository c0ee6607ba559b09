package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The support Fragment under the short member names that the fragments of this package use: each
 * callback of the real Fragment (onCreate, onCreateView, ...) calls the short-named one that
 * they override, and each short-named helper calls the real one.
 */
public class ShortNameFragment extends Fragment {
  /** The arguments (getArguments()). */
  Bundle q;
  /** The fragment's view while it has one (getView()). */
  public View S;

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    // q is kept only through this override and is never read back from getArguments().
    q = args;
  }

  /** setArguments. */
  public final void e(Bundle args) {
    setArguments(args);
  }

  /** getActivity. */
  public final FragmentActivity i() {
    return getActivity();
  }

  /** setHasOptionsMenu. */
  public final void a(boolean hasMenu) {
    setHasOptionsMenu(hasMenu);
  }

  /**
   * The real callbacks are final; subclasses override the short-named ones.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    a(savedInstanceState);
  }

  /** onCreate. */
  public void a(Bundle savedInstanceState) {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // S holds the view from here until onDestroyView; a null from the subclass leaves it null.
    S = a(inflater, container, savedInstanceState);
    return S;
  }

  /** onCreateView. */
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    d();
  }

  /** onStart. */
  public void d() {
  }

  @Override
  public final void onResume() {
    super.onResume();
    s();
  }

  /** onResume. */
  public void s() {
  }

  @Override
  public final void onPause() {
    // The subclass hook runs before super.onPause, while the fragment is still resumed.
    t();
    super.onPause();
  }

  /** onPause. */
  public void t() {
  }

  @Override
  public final void onDestroy() {
    // The subclass hook runs before super.onDestroy.
    u();
    super.onDestroy();
  }

  /** onDestroy. */
  public void u() {
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // The base state is saved first; the subclass then adds its keys to the same bundle.
    super.onSaveInstanceState(outState);
    d(outState);
  }

  /** onSaveInstanceState. */
  public void d(Bundle outState) {
  }

  @Override
  public final void onDestroyView() {
    // f runs while S still points at the view; S is cleared before the base tears the view down.
    f();
    S = null;
    super.onDestroyView();
  }

  /** onDestroyView. */
  public void f() {
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The base menu is set up first, then the subclass adds its items.
    super.onCreateOptionsMenu(menu, inflater);
    a(menu, inflater);
  }

  /** onCreateOptionsMenu. */
  public void a(Menu menu, MenuInflater inflater) {
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    b(isVisibleToUser);
  }

  /** Called with each change of the user-visible hint (setUserVisibleHint). */
  public void b(boolean isVisibleToUser) {
  }
}
