package com.norretor.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.UUID

/** Data-binding activity: sets [layoutId] as its content, then calls [initView] and [initData]; carries the page's tracking names. */
abstract class BaseActivity<V : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: V

    var pageName: String = javaClass.canonicalName ?: javaClass.name

    var pageId: String = pageName

    var pageTitle: String = ""

    var contentId: String? = null

    var pageUUID: String = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        initView()
        initData()
    }

    open fun initView() {
    }

    open fun initData() {
    }
}
