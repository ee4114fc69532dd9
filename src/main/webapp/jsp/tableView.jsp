<jsp:useBean id="dataBean" scope="session" class="example3.bean.TableViewBean"/>
<html>
<body>
<h1>${dataBean.string}</h1>
<table border="1">
<% for (int r = 0; r < dataBean.getTableRows(); r++) {
     String[] row = (String[]) dataBean.getTableContent().get(r); %>
  <tr><% for (int c = 0; c < dataBean.getTableColumns(); c++) { %><td><%= row[c] %></td><% } %></tr>
<% } %>
</table>
</body>
</html>
