<html>
<body>
<h1>${dataBean.string}</h1>
<form method="post" action="${pageContext.request.contextPath}/">
  <input type="hidden" name="event" value="name">
  ${resBundle.res_NAME_LABEL} <input type="text" name="NAME_OF_USER">
  <input type="submit" value="${resBundle.res_SUBMIT}">
</form>
</body>
</html>
