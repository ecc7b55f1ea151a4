// Stand-in for the recycler adapter library's generated data binding mapper, which its AAR doesn't
// hold. Like data binding's adapters library, it binds no layout of this library.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
