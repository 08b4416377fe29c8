package com.selvevia.velvivia;

import androidx.databinding.e_2;

/**
 * The e_2 annotation is the class's only content; it declares no members.
 */
@e_2
public class KeepMarker {
}
