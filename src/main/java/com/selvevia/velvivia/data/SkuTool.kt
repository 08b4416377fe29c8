package com.selvevia.velvivia.data

class SkuTool {
    var tools: Tool? = null
}
