Dear ${name}, your order ${.vars["x.id"]} is ready.
