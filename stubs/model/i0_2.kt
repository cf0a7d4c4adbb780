// Stands in for compose-runtime's OperationErrorContext (newer runtimes; a parameter type only).
package model

interface i0_2
