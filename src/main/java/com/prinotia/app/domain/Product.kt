package com.prinotia.app.domain

/**
 * 数据领域模型 (纯数据类、无Android依赖)
 * 商品信息实体类
 * @param barcode 条码
 * @param data 数据
 */
data class Product(
    val barcode: String,
    val data: Map<String, Any>
)
