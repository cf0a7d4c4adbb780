// Stands in for compose-runtime's changelist OperationArgContainer (a type only).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.google.protobuf

typealias u_2 = androidx.compose.runtime.changelist.OperationArgContainer
