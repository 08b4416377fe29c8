package com.selvevia.velvivia;

import androidx.databinding.BindingBuildInfo;

/**
 * The BindingBuildInfo annotation is the class's only content; it declares no members.
 */
@BindingBuildInfo
public class KeepMarker {
}
