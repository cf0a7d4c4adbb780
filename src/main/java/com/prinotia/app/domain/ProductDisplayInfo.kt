package com.prinotia.app.domain

/**
 * 显示用的产品信息
 * @param name 产品名称
 * @param barcode 条码
 * @param priceRange 价格范围
 */
data class ProductDisplayInfo(
    val name: String,
    val barcode: String,
    val priceRange: String
)
